package com.lanvora.headlines.v2.launcher.notification

import javax.inject.Inject

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

class FullScreenNotificationChannelManager @Inject constructor(
    private val notificationManager: NotificationManager,
    private val deviceInfoUtil: DeviceInfoUtil
) {
    fun ensureChannel() {
        // Notification channels exist only from O onward, so below that the call is skipped.
        if (deviceInfoUtil.getSdkVersion() >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not reset settings the user changed, so
            // calling this on every post does no harm.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    FullScreenNotificationConstants.FULL_SCREEN_CHANNEL_ID,
                    FullScreenNotificationConstants.FULL_SCREEN_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    // Importance - High
                    importance = NotificationManager.IMPORTANCE_HIGH
                    // Custom Sound - null
                    setSound(null, null)
                }
            )
        }
    }
}
