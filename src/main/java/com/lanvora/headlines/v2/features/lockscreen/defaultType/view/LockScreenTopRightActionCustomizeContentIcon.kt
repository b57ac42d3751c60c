/*
 * Adapts the action callback into a no-argument click handler that sends CustomizeContentIconClick
 * once per call, for places that expect a plain () -> Unit.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.CustomizeContentIconClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenTopRightActionCustomizeContentIcon(
    private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        doAction(CustomizeContentIconClick)
    }
}
