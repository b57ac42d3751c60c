/*
 * Reducer that shows the status-bar notifications shortcut, the counterpart of the hiding reducer,
 * and copies all other fields unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

private object NotificationIconBadgeDisplayReducer : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(simpleContext: SimpleContext<LockScreenViewState>): LockScreenViewState {
        return simpleContext.state.copy(
            displayStatusBarNotificationsShortcut = true
        )
    }
}
