/*
 * Click handler for the in-app update tooltip that can be passed wherever a plain () -> Unit click
 * lambda is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

internal class InAppUpdateToolTipAction(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit
) :
    () -> Unit {
    /**
     * Sends UserInteraction first, then the tooltip click carrying the inAppUpdateModel of the
     * viewState given at construction.
     */
    override fun invoke() {
        with(doAction) {
            invoke(UserInteraction)
            invoke(InAppUpdateToolTipClick(viewState.inAppUpdateModel))
        }
    }
}
