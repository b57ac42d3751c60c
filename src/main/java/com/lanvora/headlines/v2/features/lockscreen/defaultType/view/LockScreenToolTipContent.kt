/*
 * Returns a composable lambda that draws LockScreenToolTip inside the captured
 * ConstraintLayoutScope, forwarding the view state, onboarding dialog visibility, refs and action
 * callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * isOnboardingDialogVisible is captured by value, so a new lambda is needed to reflect a change.
 */
internal fun LockScreenToolTipContent(
    scope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    isOnboardingDialogVisible: Boolean,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
): @Composable () -> Unit = {
    scope.LockScreenToolTip(viewState, isOnboardingDialogVisible, refs, doAction)
}
