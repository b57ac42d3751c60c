/*
 * Turns status bar notifications into at most five icons. It keeps only the newest notification
 * per package, drops this app's notifications and system packages, and orders the rest newest
 * first. Each icon comes from the previous call's cache when its package is there; otherwise it is
 * loaded from the notification's small icon. The new list then replaces the cache. When more than
 * five icons remain, the first four are kept and a dot icon is appended.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.content.Context
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.features.lockscreen.R

internal class DynamicStatusBarNotificationsUtilImpl(
    private val context: Context,
    private val drawableResolver: DrawableResolver,
) : DynamicStatusBarNotificationsUtil {

    companion object {
        private const val MAX_NOTIFICATION_ICONS_TO_DISPLAY = 5

        private const val ANDROID_UI_NOTIFICATION = "com.android.systemui"
        private const val ANDROID_NOTIFICATION = "android"
    }

    /**
     * Package-to-icon pairs from the last call; packages missing from that call drop out, so icons
     * are reused only across consecutive calls.
     */
    private var notificationsDrawablesCache: List<Pair<String, Drawable>> = emptyList()
    private val moreNotificationsIcon by lazy {
        drawableResolver.resolveDrawable(R.drawable.dynamic_notifications_dot)
    }

    override fun getNotificationIcons(notifications: List<StatusBarNotification>): List<Drawable> =
        notifications
            .toList()
            // remove possible duplicates
            .groupBy { it.packageName }
            .mapNotNull { (_, notifications) -> notifications.maxByOrNull { it.postTime } }
            // remove this app notifications
            .filter { it.packageName != context.packageName }
            // remove system notifications
            .filterNot {
                // Drops any package whose name contains the system UI name, but only a package
                // named exactly android.
                it.packageName.contains(ANDROID_UI_NOTIFICATION, ignoreCase = true) or
                    it.packageName.equals(ANDROID_NOTIFICATION, ignoreCase = true)
            }
            .sortedByDescending { it.postTime }
            .mapNotNull { notification ->
                val notificationPackageCache =
                    notificationsDrawablesCache.firstOrNull { it.first == notification.packageName }
                val icon =
                    notificationPackageCache?.second ?: notification.notification?.smallIcon?.loadDrawable(context)
                icon?.let { notification.packageName to it }
            }
            .toMutableList().also {
                notificationsDrawablesCache = it
            }
            .map { it.second }
            .run {
                // if there are more than MAX_NOTIFICATION_ICONS_TO_DISPLAY notifications, take the first MAX_NOTIFICATION_ICONS_TO_DISPLAY - 1 and add a more notifications icon
                if (size !in 0..MAX_NOTIFICATION_ICONS_TO_DISPLAY) {
                    // With six icons this keeps four and adds the dot, five in all; if the dot
                    // cannot be resolved, only four are shown.
                    take(MAX_NOTIFICATION_ICONS_TO_DISPLAY - 1).toMutableList().apply {
                        moreNotificationsIcon?.let(::add)
                    }
                } else this
            }
}
