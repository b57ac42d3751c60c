package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@AndroidEntryPoint
class StatusBarNotificationService @Inject constructor() : Hilt_StatusBarNotificationService() {

    @Inject
    lateinit var listener: StatusBarNotificationsListener

    private val notifications = mutableListOf<StatusBarNotification>()

    override fun onListenerConnected() {
        super.onListenerConnected()
        val listener = this.listener
        val activeNotifications = getActiveNotifications()
        // The list is built anew from the active notifications, the latest one from each app.
        notifications.clear()
        notifications.addAll(
            activeNotifications.filterNot { statusBarNotification ->
                // skip ongoing and secret notifications
                statusBarNotification.isOngoing || (statusBarNotification.notification.visibility == Notification.VISIBILITY_SECRET)
            }.sortedByDescending { it.postTime }.distinctBy { it.packageName },
        )
        // Listeners get the whole current list after every change.
        listener.updateNotifications(notifications)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // skip ongoing and secret notifications
        if (sbn.isOngoing || (sbn.notification.visibility == Notification.VISIBILITY_SECRET)) return
        // get a single notification (the last one from each app/package)
        notifications.firstOrNull { it.packageName == sbn.packageName }.run {
            if (this != null) {
                // get the latest notification
                if (sbn.postTime > this.postTime) {
                    notifications.remove(this)
                    notifications.add(sbn)
                }
            } else {
                notifications.add(sbn)
            }
        }
        listener.updateNotifications(notifications)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        val listener = this.listener
        // Removal matches by package and notification id.
        notifications.removeAll { it.id == sbn.id && it.packageName == sbn.packageName }
        listener.updateNotifications(notifications)
    }
}
