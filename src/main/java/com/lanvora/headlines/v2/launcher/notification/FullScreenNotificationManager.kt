package com.lanvora.headlines.v2.launcher.notification

import javax.inject.Inject

import android.app.NotificationManager
import android.content.Intent
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationConstants.FULL_SCREEN_NOTIFICATION_ID

class FullScreenNotificationManager @Inject constructor(
    private val channelManager: FullScreenNotificationChannelManager,
    private val notificationBuilder: FullScreenNotificationBuilder,
    private val notificationManager: NotificationManager
) {
    /**
     * The steps run in a fixed order: the channel is created first so notify() has a valid
     * channel, then any earlier copy is cancelled so a fresh alert is posted.
     */
    fun showNotification(intent: Intent) {
        channelManager.ensureChannel()
        cancelNotification()
        notificationManager.notify(
            FULL_SCREEN_NOTIFICATION_ID,
            notificationBuilder.buildNotification(intent)
        )
    }

    fun cancelNotification() {
        notificationManager.cancel(FULL_SCREEN_NOTIFICATION_ID)
    }
}
