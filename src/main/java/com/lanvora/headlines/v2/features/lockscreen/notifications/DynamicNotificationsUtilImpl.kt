/*
 * Turns status-bar notifications into a capped list of app icons: one per package taken from its
 * newest notification, sorted newest first, skipping this app and system packages. Each icon is
 * looked up first in the package/drawable pairs kept from the previous call, otherwise loaded from
 * the notification's small icon. The cache is then replaced by this call's result, so packages no
 * longer present drop out.
 */
package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.content.Context
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.features.lockscreen.R

private const val MAX_NOTIFICATION_ICONS_TO_DISPLAY = 5
private const val ANDROID_UI_NOTIFICATION = "com.android.systemui"
private const val ANDROID_NOTIFICATION = "android"

internal class DynamicNotificationsUtilImpl(
    private val context: Context,
    private val drawableResolver: DrawableResolver
) : DynamicNotificationsUtil {
    /**
     * Resolved once on first use; if it resolves to null, listOfNotNull below drops it and the
     * list simply ends at four icons.
     */
    private val moreNotificationsIcon: Drawable? by lazy {
        drawableResolver.resolveDrawable(R.drawable.dynamic_notifications_dot)
    }

    private var notificationsDrawablesCache: List<Pair<String, Drawable>> = emptyList()

    override fun getNotificationIcons(notifications: List<StatusBarNotification>): List<Drawable> {
        // Newest notification per app, excluding this app and system notifications, newest first
        val updatedIcons = notifications.toList().groupBy { item -> item.packageName }.map { entry ->
            entry.value.maxByOrNull { item -> item.postTime }
        }.filterNotNull().filterNot { it.packageName == context.packageName }
            .filterNot { isUIMetaNotification(it.packageName) }
            .sortedByDescending { item -> item.postTime }
            .mapNotNull { item ->
                val drawable = getNotificationIconFromCacheOrPackage(item.packageName, item)
                return@mapNotNull if (drawable != null) {
                    Pair(
                        first = item.packageName,
                        second = drawable
                    )
                } else {
                    null
                }
            }

        notificationsDrawablesCache = updatedIcons.toMutableList()

        var result: List<Drawable> = notificationsDrawablesCache.map { it.second }

        // Above the limit, show the first icons followed by a "more" indicator
        return if (result.size in 0 until MAX_NOTIFICATION_ICONS_TO_DISPLAY + 1) {
            result
        } else {
            result = result.take(MAX_NOTIFICATION_ICONS_TO_DISPLAY - 1)
            (result + listOfNotNull(moreNotificationsIcon)).toCollection(ArrayList())
        }
    }

    private fun isUIMetaNotification(packageName: String): Boolean {
        // Any package containing the system UI name matches, while the plain "android" package
        // must match exactly.
        return packageName.contains(ANDROID_UI_NOTIFICATION, ignoreCase = true) or
            packageName.equals(ANDROID_NOTIFICATION, ignoreCase = true)
    }

    private fun getNotificationIconFromCacheOrPackage(
        packageName: String,
        item: StatusBarNotification?
    ): Drawable? {
        // A cache hit reuses the drawable from the previous call even if the package's current
        // notification has a different small icon.
        val icon = notificationsDrawablesCache.find {
            packageName == it.first
        }?.second

        return icon ?: item?.notification?.smallIcon?.loadDrawable(context)
    }
}
