/*
 * Click handler that reports a notifications click through doAction, carrying the view state's
 * isNavigateToSettings flag.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.NotificationsClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContent3_4(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    // The flag is read when the click fires, from the viewState captured at construction.
    this.doAction(NotificationsClick(isNavigateToSettings = viewState.isNavigateToSettings))
  }
}
