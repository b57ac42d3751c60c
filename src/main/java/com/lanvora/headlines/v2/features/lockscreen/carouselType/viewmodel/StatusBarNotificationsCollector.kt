/*
 * Maps every notification list from the listener to drawables through the view model's
 * notification util, then reduces those drawables into the view state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import android.service.notification.StatusBarNotification
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Turns each notification list into status bar icons and stores them in the view state.
 */
internal class StatusBarNotificationsCollector(
    private val model: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<List<StatusBarNotification>> {
    override suspend fun emit(value: List<StatusBarNotification>) {
        val icons = model.dynamicStatusBarNotificationsUtil.getNotificationIcons(value)
        // Each emission replaces the whole icon list instead of merging into it, so the state
        // follows the latest notification snapshot.
        syntax.reduce(StatusBarIconsReducer(icons))
    }
}
