/*
 * Mirrors the system's notifications into a list with at most one visible, non-ongoing entry per
 * package, pushing the whole list to the injected listener after each change. On connect the list
 * is rebuilt from active notifications, posts replace an entry only when newer, and removals drop
 * entries by key.
 */
package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton

@AndroidEntryPoint
@Singleton
class NotificationService @Inject constructor() : NotificationListenerService() {

    @Inject
    lateinit var listener: NotificationsChangeListener

    private val notifications = mutableListOf<StatusBarNotification>()

    override fun onListenerConnected() {
        super.onListenerConnected()
        listener.setNotifications(notifications.apply {
            clear()
            // Sorting newest first before distinctBy keeps each package's newest notification,
            // because distinctBy keeps the first occurrence.
            addAll(activeNotifications.filter { !it.isOngoing && it.notification.visibility != Notification.VISIBILITY_SECRET }
                .sortedByDescending { it.postTime }.distinctBy { it.packageName })
        })
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (!sbn.isOngoing && sbn.notification.visibility != Notification.VISIBILITY_SECRET) {
            val notification = notifications.find { notification ->
                sbn.packageName == notification?.packageName
            }

            // Keep only the newest notification per package
            if (notification != null) {
                if (sbn.postTime > notification.postTime) {
                    notifications.remove(notification)
                    notifications.add(sbn)
                }
            } else {
                notifications.add(sbn)
            }
            // The same mutable list instance is handed over every time, so the listener's stored
            // list changes with later edits here.
            listener.setNotifications(notifications)
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        listener.setNotifications(notifications.apply {
            // Matching is by key, so once a package's kept entry is removed it has no entry even
            // if older notifications from it are still active.
            removeAll { it.key == sbn.key }
        })
    }
}
