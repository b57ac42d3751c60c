/*
 * Maps each list of status-bar notifications from the listener to drawables through
 * dynamicStatusBarNotificationsUtil. The drawables are then reduced into the lock-screen state
 * through the shared Orbit syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.service.notification.StatusBarNotification
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class StatusBarNotificationsCollector(
    val lockScreenViewModel: DefaultLockScreenViewModel,
    val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) : FlowCollector<List<StatusBarNotification>> {

    override suspend fun emit(value: List<StatusBarNotification>) {
        // Each emission maps the whole current list, so icons are rebuilt from scratch rather than
        // merged with earlier ones.
        val icons = lockScreenViewModel.dynamicStatusBarNotificationsUtil.getNotificationIcons(value)
        // Reducing on the passed syntax makes the update land in the container that started the
        // observation.
        syntax.reduce(StatusBarIconsReducer(icons))
    }
}
