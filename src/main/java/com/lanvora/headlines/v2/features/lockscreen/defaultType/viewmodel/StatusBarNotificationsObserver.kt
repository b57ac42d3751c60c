/*
 * Suspends while collecting the listener's notifications flow and routes every emitted list to
 * StatusBarNotificationsCollector. It returns only when that flow completes or the collecting
 * coroutine is cancelled.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend inline fun collectStatusBarNotifications(
    lockScreenViewModel: DefaultLockScreenViewModel,
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    lockScreenViewModel.statusBarNotificationsListener.notifications
        .collect(StatusBarNotificationsCollector(lockScreenViewModel, syntax))
}
