/*
 * Runs a foreground service whose job is to hold an ongoing, minimum-priority notification,
 * started and stopped by two action strings. A start_foreground intent creates a low-importance
 * channel on Oreo and later, builds the notification and promotes the service with
 * startForeground. A stop_foreground intent drops the notification and stops the service. On
 * Android 12 and later the notification has a title and opens MainActivity with a tracking extra
 * when tapped, while older releases show a custom RemoteViews layout. Every start returns
 * START_STICKY, so the system may restart the service after killing it.
 */
package com.lanvora.headlines.v2.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.model.notification.NotificationTrackerModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@AndroidEntryPoint
class LockScreenService : Hilt_LockScreenService() {
    /**
     * Binding is not supported; the service is controlled only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var androidVersionUtil: AndroidVersionUtil

    @Inject
    lateinit var stringResolver: StringResolver

    override fun onDestroy() {
        super.onDestroy()
        // stopForeground(true) removes the notification along with the foreground state; below
        // Oreo this call is skipped.
        if (androidVersionUtil.isOreoOrLater()) {
            stopForeground(true)
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // String?.equals treats a null action as unequal, so a null intent, such as one a
        // START_STICKY restart can deliver, or any other action matches neither branch and the
        // service keeps its current state.
        if (intent?.action.equals(STOP_FOREGROUND, ignoreCase = false)) {
            stopForeground(true)
            stopSelf()
        } else if (intent?.action.equals(START_FOREGROUND, ignoreCase = false)) {
            var channelId = ""
            // Notification channels exist only from Oreo on, so the channel is created only there;
            // older releases ignore the channel id passed to the builder.
            if (androidVersionUtil.isOreoOrLater()) {
                channelId = CHANNEL_ID
                val channelName: CharSequence = CHANNEL_NAME
                // Low importance keeps the notification silent, and public lockscreen visibility
                // lets it show in full on the lock screen.
                val importance = NotificationManager.IMPORTANCE_LOW
                val notificationChannel =
                    NotificationChannel(
                        channelId,
                        channelName,
                        importance,
                    ).apply {
                        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        setShowBadge(true)
                    }
                notificationManager.createNotificationChannel(notificationChannel)
            }
            val notificationBuilder =
                NotificationCompat.Builder(
                    this, channelId,
                )
            val notification =
                notificationBuilder.apply {
                    setCategory(NotificationCompat.CATEGORY_SERVICE)
                    priority = NotificationCompat.PRIORITY_MIN
                    setColor(Color.WHITE)
                    setWhen(0)
                    setContentText(null)
                    setOngoing(true)
                    setAutoCancel(false)
                    setShowWhen(false)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val intent =
                            Intent(
                                this@LockScreenService,
                                MainActivity::class.java,
                            ).apply {
                                // NEW_TASK is needed to start an activity from a service context,
                                // and CLEAR_TASK replaces any existing task so the activity opens
                                // fresh.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                val notificationTrackerModel =
                                    NotificationTrackerModel(
                                        stringResolver.resolveString(R.string.app_name),
                                        stringResolver
                                            .resolveString(R.string.notification_title),
                                    )
                                // MainActivity receives the app name and notification title under
                                // this key when the notification is tapped.
                                putExtra("PUSH_NOTIFICATION_PRESSED_KEY",
                                    notificationTrackerModel)
                            }
                        // FLAG_IMMUTABLE is mandatory for apps targeting Android 12, and
                        // FLAG_UPDATE_CURRENT refreshes the extras of a pending intent already
                        // registered under the same request code.
                        val intentPreference =
                            PendingIntent.getActivity(
                                context,
                                NOTIFICATION_REQUEST_CODE,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT.or(
                                    PendingIntent.FLAG_IMMUTABLE,
                                ),
                            )
                        setContentIntent(intentPreference)
                        setContentTitle(stringResolver.resolveString(R.string.notification_title))
                        setSmallIcon(R.drawable.notification_icon)
                    } else {
                        // Before Android 12 the notification body comes from a custom layout
                        // instead of a title and content intent.
                        setSmallIcon(R.drawable.notification_icon_transparent)
                        setContent(
                            RemoteViews(
                                packageName, R.layout.service_notification_layout,
                            ),
                        )
                    }
                }.build()
            // The id must be nonzero; reusing 7654 on each start updates the same notification
            // instead of posting another.
            startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        }
        return START_STICKY
    }

    companion object {
        const val FOREGROUND_NOTIFICATION_ID = 7654
        private const val NOTIFICATION_REQUEST_CODE = 7655
        const val STOP_FOREGROUND = "stop_foreground"
        const val START_FOREGROUND = "start_foreground"
        private const val LOCKSCREEN = "lockscreen"
        private const val CHANNEL_ID = "foreground_service"
        private const val CHANNEL_NAME = "Lockscreen Notification"
    }
}
