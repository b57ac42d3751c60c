/*
 * Builds a no-argument callback that sends BottomLeftIconClick to the given dispatcher every time
 * it is called.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.BottomLeftIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

@Suppress("FunctionName")
internal fun BottomLeftIconLambda(
    doAction: (LockScreenAction) -> Unit
): () -> Unit {
    return {
        doAction(BottomLeftIconClick)
    }
}
