/*
 * Click handler that forwards the CustomizeContentIconClick action to doAction, holding no state
 * beyond that callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContent3_6_1(
    private val doAction: (LockScreenAction) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    this.doAction(CustomizeContentIconClick)
  }
}
