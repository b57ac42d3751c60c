package com.lanvora.headlines.v2.launcher.notification

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.app.KeyguardManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.lanvora.headlines.v2.R

class FullScreenNotificationBuilder @Inject constructor(
    @ApplicationContext private val context: Context,
    private val keyguardManager: KeyguardManager
) {
    /**
     * The channel with this id must already exist on versions that use channels;
     * FullScreenNotificationManager makes sure of that before building.
     */
    fun buildNotification(intent: Intent): Notification =
        NotificationCompat.Builder(
            // Context
            context,
            // Notification Channel Id
            FullScreenNotificationConstants.FULL_SCREEN_CHANNEL_ID
        ).apply {
            // Content Category
            setCategory(NotificationCompat.CATEGORY_ALARM)
            // Notification Priority - Max
            setPriority(NotificationCompat.PRIORITY_MAX)
            // Visibility - Secret
            setVisibility(NotificationCompat.VISIBILITY_SECRET)
            // Content Intent
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    FullScreenNotificationConstants.FULL_SCREEN_NOTIFICATION_INTENT_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
                )
            )
            // Small Icon
            setSmallIcon(R.drawable.notification_icon_transparent)
            // Full Screen Intent
            if (keyguardManager.isKeyguardLocked.not()) {
                setFullScreenIntent(null, true)
            }
            // Custom Sound and Custom Vibration are not specified
            setSound(null)
            setVibrate(null)
        }.build()
}
