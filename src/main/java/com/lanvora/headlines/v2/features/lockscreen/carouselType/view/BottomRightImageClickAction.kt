/*
 * Adapts doAction into a plain () -> Unit click handler that dispatches BottomRightIconClick each
 * time it is invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.BottomRightIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class BottomRightImageClickAction(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction(BottomRightIconClick)
    }
}
