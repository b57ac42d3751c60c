/*
 * Orbit reducer that replaces only the status-bar notification icons. Every other field of the
 * lock-screen state is carried over through state.copy.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.graphics.drawable.Drawable
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class StatusBarIconsReducer(val icons: List<Drawable>) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    /**
     * The icon list replaces the previous one as a whole; an empty list clears the icons.
     */
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState = context.state.copy(
        statusBarNotificationIcons = icons,
    )
}
