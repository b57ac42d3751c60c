/*
 * Reducer that copies the current state with the status bar notifications shortcut switched on,
 * keeping every other field.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ShowNotificationIconBadgeReducer : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(ctx: SimpleContext<LockScreenViewState>): LockScreenViewState =
        ctx.state.copy(displayStatusBarNotificationsShortcut = true)
}
