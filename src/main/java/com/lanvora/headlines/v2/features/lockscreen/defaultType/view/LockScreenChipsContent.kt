/*
 * Returns a composable lambda that, when invoked, draws LockScreenChips inside the captured
 * ConstraintLayoutScope with the view state, chips flag, refs and action callback it was built
 * with.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * showLockscreenChips is captured as a plain Boolean, so a changed flag only shows up in a newly
 * built lambda.
 */
internal fun LockScreenChipsContent(
    scope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    showLockscreenChips: Boolean,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
): @Composable () -> Unit = {
    scope.LockScreenChips(
        viewState, showLockscreenChips, refs, doAction
    )
}
