/*
 * Reducer that hides the status-bar notifications shortcut in lock-screen view state and copies
 * every other field unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

private object HideNotificationIconBadgeReducer : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return simpleContext.state.copy(
            displayStatusBarNotificationsShortcut = false
        )
    }
}
