/*
 * Captures a constraint layout scope, view state, refs, action callback and the kebab menu's
 * visibility state, then emits LockScreenTopRightAction inside that scope when invoked from
 * composition.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenTopRightActionRestart(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit,
    private val showKebabMenu: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // showKebabMenu is passed as the MutableState object rather than its value, so the
            // callee can read and change the same menu visibility the caller holds.
            LockScreenTopRightAction(
                viewState = viewState,
                refs = refs,
                doAction = doAction,
                showKebabMenu = showKebabMenu,
            )
        }
    }
}
