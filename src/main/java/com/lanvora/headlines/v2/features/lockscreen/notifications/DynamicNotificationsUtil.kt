/*
 * Declares how a list of status-bar notifications is turned into a list of drawable icons to
 * display.
 */
package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification

internal interface DynamicNotificationsUtil {
    fun getNotificationIcons(notifications: List<StatusBarNotification>): List<Drawable>
}
