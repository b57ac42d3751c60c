/*
 * Orbit reducer that replaces statusBarNotificationIcons with the given list, while copy keeps
 * every other state field unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.graphics.drawable.Drawable
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class StatusBarIconsReducer(
    private val icons: List<Drawable>,
) : (SimpleContext<LockScreenViewState>) -> LockScreenViewState {
    override fun invoke(context: SimpleContext<LockScreenViewState>): LockScreenViewState =
        context.state.copy(statusBarNotificationIcons = icons)
}
