/*
 * Click handler that sends the AIChatBarClicked action to the supplied doAction callback each time
 * it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AIChatBarClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenCarouselViewContent3_8_2_1(
    private val doAction: (LockScreenAction) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    this.doAction(AIChatBarClicked)
  }
}
