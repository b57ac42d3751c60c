/*
 * Click handler for the customize-topics tooltip; because it is a () -> Unit, it can be passed
 * wherever a plain click lambda is expected.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction

internal class CustomizeTopicsToolTipAction(private val doAction: (LockScreenAction) -> Unit) :
    () -> Unit {
    override fun invoke() {
        // UserInteraction is always dispatched before the tooltip click.
        with(doAction) {
            invoke(UserInteraction)
            invoke(CustomizeTopicsToolTipClick)
        }
    }
}
