package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.service.notification.StatusBarNotification
import kotlinx.coroutines.flow.StateFlow

interface StatusBarNotificationsListener {
    val notifications: StateFlow<List<StatusBarNotification>>
    fun updateNotifications(updatedNotifications: List<StatusBarNotification>)
    fun isPermissionGranted(): Boolean
}
