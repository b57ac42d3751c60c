/*
 * Holds a constraint layout scope plus the tooltip's view state, onboarding flag, refs and action
 * callback, and passes them to LockScreenToolTip when invoked inside composition. It forwards
 * exactly the same values as LockScreenToolTipRestart3.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenToolTipRestartToolTip(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val isOnboardingDialogVisible: Boolean,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Because invoke is @Composable, it must be called during composition; the stored scope
        // supplies the layout receiver.
        with(scope) {
            LockScreenToolTip(
                viewState = viewState,
                isOnboardingDialogVisible = isOnboardingDialogVisible,
                refs = refs,
                doAction = doAction,
            )
        }
    }
}
