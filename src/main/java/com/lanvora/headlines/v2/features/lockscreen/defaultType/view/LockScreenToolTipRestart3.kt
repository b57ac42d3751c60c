/*
 * Packages a ConstraintLayoutScope with the tooltip's view state, onboarding flag, refs and action
 * callback, so the lock screen tooltip can be emitted later by invoking this object during
 * composition.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenToolTipRestart3(
    private val scope: ConstraintLayoutScope,
    private val viewState: LockScreenViewState,
    private val isOnboardingDialogVisible: Boolean,
    private val refs: LockScreenRefs,
    private val doAction: (LockScreenAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // LockScreenToolTip is called inside the stored ConstraintLayoutScope, so it runs with
        // that layout as its receiver.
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
