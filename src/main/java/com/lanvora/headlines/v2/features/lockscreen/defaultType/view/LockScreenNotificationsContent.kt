/*
 * Returns a composable lambda that draws LockScreenNotifications inside the captured
 * ConstraintLayoutScope. It uses the view state, layout references and action callback it was
 * built with.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal fun LockScreenNotificationsContent(
    scope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    refs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
): @Composable () -> Unit = {
    scope.LockScreenNotifications(
        viewState,
        refs,
        doAction
    )
}
