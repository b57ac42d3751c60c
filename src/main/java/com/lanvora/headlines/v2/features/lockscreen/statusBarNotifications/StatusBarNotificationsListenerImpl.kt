/*
 * Holds the latest notification list in a state flow that updateNotifications writes and observers
 * read. It also checks whether this app is an enabled notification listener.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class StatusBarNotificationsListenerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : StatusBarNotificationsListener {

    private val _notifications = MutableStateFlow<List<StatusBarNotification>>(emptyList())
    override val notifications: StateFlow<List<StatusBarNotification>> = _notifications.asStateFlow()

    override fun updateNotifications(updatedNotifications: List<StatusBarNotification>) {
        // Copies the list, so later changes to the caller's mutable list do not alter the
        // published value.
        _notifications.value = updatedNotifications.toList()
    }

    /**
     * True only when the system lists this package among the enabled notification listeners.
     */
    override fun isPermissionGranted(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
