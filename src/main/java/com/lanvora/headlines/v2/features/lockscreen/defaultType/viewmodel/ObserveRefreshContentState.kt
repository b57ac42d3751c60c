/*
 * Keeps the refresh-content observation running only while the state has subscribers. Orbit's
 * repeatOnSubscription cancels the collection when subscribers leave and restarts it when they
 * return.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal suspend inline fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.observeRefreshContentState(
    lockScreenViewModel: DefaultLockScreenViewModel,
) {
    repeatOnSubscription {
        observeRefreshContent(lockScreenViewModel)
    }
}
