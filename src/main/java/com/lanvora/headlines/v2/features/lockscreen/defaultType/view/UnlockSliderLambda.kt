/*
 * Builds a no-argument callback that sends UnlockSliderAction to the given dispatcher every time
 * it runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockSliderAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

@Suppress("FunctionName")
internal fun UnlockSliderLambda(
    doAction: (LockScreenAction) -> Unit,
): () -> Unit {
    return {
        doAction(UnlockSliderAction)
    }
}
