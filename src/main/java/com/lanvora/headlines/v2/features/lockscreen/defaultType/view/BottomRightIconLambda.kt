/*
 * A callback object that sends BottomRightIconClick to the given dispatcher every time it is
 * invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BottomRightIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class BottomRightIconLambda(
    private val doAction: (LockScreenAction) -> Unit
): () -> Unit {
    override fun invoke() {
        doAction(BottomRightIconClick)
    }
}
