/*
 * Adapts doAction into a plain () -> Unit click handler that dispatches BottomLeftIconClick each
 * time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.BottomLeftIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class BottomLeftImageClickAction(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction(BottomLeftIconClick)
    }
}
