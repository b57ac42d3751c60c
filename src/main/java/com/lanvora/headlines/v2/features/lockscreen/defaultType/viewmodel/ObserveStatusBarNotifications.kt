/*
 * Runs status-bar notification observation on the view model's defaultDispatcher. The enclosing
 * Orbit syntax is handed to statusBarNotificationsBlock so that state updates still reach this
 * container.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend inline fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.observeStatusBarNotifications(
    lockScreenViewModel: DefaultLockScreenViewModel,
) {
    withContext(lockScreenViewModel.defaultDispatcher) {
        // The Orbit syntax is passed in explicitly with a label, because inside withContext `this`
        // refers to the coroutine scope. Reducers still need the syntax that targets this view
        // model's container.
        statusBarNotificationsBlock(lockScreenViewModel, this@observeStatusBarNotifications)
    }
}
