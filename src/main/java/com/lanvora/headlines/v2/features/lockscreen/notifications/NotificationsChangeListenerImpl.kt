/*
 * Stores the latest notification list in an observable property whose setter forwards each new
 * list to the one registered callback, if any. Registering replays the current list at once, so a
 * late subscriber still gets the state.
 */
package com.lanvora.headlines.v2.features.lockscreen.notifications

import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import kotlin.properties.Delegates

internal class NotificationsChangeListenerImpl(
    private val context: Context
) : NotificationsChangeListener {

    private var onNotificationsUpdated: ((List<StatusBarNotification>) -> Unit)? = null

    /**
     * The JvmName keeps the generated setter from clashing with the setNotifications override on
     * the JVM.
     */
    @set:JvmName("storeNotifications") private var notifications: List<StatusBarNotification> by Delegates.observable(emptyList()) { _, _, updatedNotifications ->
        onNotificationsUpdated?.invoke(updatedNotifications)
    }

    override fun setNotifications(updatedNotifications: List<StatusBarNotification>) {
        notifications = updatedNotifications
    }

    override fun setOnNotificationsUpdated(onNotificationsUpdated: (List<StatusBarNotification>) -> Unit) {
        this.onNotificationsUpdated = onNotificationsUpdated
        onNotificationsUpdated(notifications)
    }

    /**
     * Access counts as granted when this app's package is among the enabled notification listener
     * packages.
     */
    override fun isNotificationAccessGranted(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
