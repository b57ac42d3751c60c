/*
 * Connects the notification service with its consumer: lists are pushed in, a single callback
 * receives them, and notification access can be checked.
 */
package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.service.notification.StatusBarNotification

interface NotificationsChangeListener {
    fun setNotifications(notifications: List<StatusBarNotification>)

    fun setOnNotificationsUpdated(onNotificationsUpdated: (List<StatusBarNotification>) -> Unit)
    fun isNotificationAccessGranted(): Boolean
}
