/*
 * Wraps notification collection in repeatOnSubscription on the given syntax. The listener's flow
 * is collected only while the state has subscribers and is restarted on each resubscription.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal suspend inline fun statusBarNotificationsBlock(
    lockScreenViewModel: DefaultLockScreenViewModel,
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    syntax.repeatOnSubscription {
        collectStatusBarNotifications(lockScreenViewModel, syntax)
    }
}
