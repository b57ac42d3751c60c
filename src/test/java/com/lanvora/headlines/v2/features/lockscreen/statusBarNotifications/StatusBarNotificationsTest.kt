package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.app.Notification
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationService
import com.lanvora.headlines.v2.features.lockscreen.notifications.NotificationsChangeListenerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusBarNotificationsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun sbn(pkg: String, id: Int, postTime: Long, ongoing: Boolean = false): StatusBarNotification {
        val notification = Notification.Builder(context, "c")
            .setSmallIcon(Icon.createWithResource(context, android.R.drawable.star_on))
            .setOngoing(ongoing).build()
        return StatusBarNotification(pkg, pkg, id, null, 0, 0, 0, notification, Process.myUserHandle(), postTime)
    }

    @Test
    fun postedNotificationsFeedTheBadgeIcons() {
        val listener = StatusBarNotificationsListenerImpl(context)
        val service = StatusBarNotificationService().also { it.listener = listener }
        service.onNotificationPosted(sbn("com.mail", 1, 10))
        service.onNotificationPosted(sbn("com.mail", 2, 20))
        service.onNotificationPosted(sbn("com.chat", 3, 30))
        service.onNotificationPosted(sbn("com.music", 4, 40, ongoing = true))
        service.onNotificationPosted(sbn(context.packageName, 5, 50))

        // one entry per app, the latest; ongoing ones are left out
        assertEquals(listOf(20L, 30L, 50L), listener.notifications.value.map { it.postTime }.sorted())
        // the shortcut shows the other apps' icons
        assertEquals(2, DynamicStatusBarNotificationsUtilImpl(context, DrawableResolver(context)).getNotificationIcons(listener.notifications.value).size)

        service.onNotificationRemoved(sbn("com.chat", 3, 30))
        assertEquals(listOf(20L, 50L), listener.notifications.value.map { it.postTime }.sorted())
    }

    @Test
    fun anotherAppsRemovalWithTheSameIdKeepsTheEntry() {
        val listener = StatusBarNotificationsListenerImpl(context)
        val service = StatusBarNotificationService().also { it.listener = listener }
        service.onNotificationPosted(sbn("com.mail", 1, 10))
        service.onNotificationPosted(sbn("com.chat", 1, 20))

        service.onNotificationRemoved(sbn("com.chat", 1, 20))
        assertEquals(listOf("com.mail"), listener.notifications.value.map { it.packageName })
    }

    @Test
    fun notificationServiceKeepsAnotherAppsEntryWithTheSameId() {
        var shown = emptyList<StatusBarNotification>()
        val service = NotificationService().also { it.listener = NotificationsChangeListenerImpl(context).apply { setOnNotificationsUpdated { list -> shown = list } } }
        service.onNotificationPosted(sbn("com.mail", 1, 10))
        service.onNotificationPosted(sbn("com.chat", 1, 20))

        service.onNotificationRemoved(sbn("com.chat", 1, 20))
        assertEquals(listOf("com.mail"), shown.map { it.packageName })
    }

    @Test
    fun aReconnectShowsTheLatestActiveNotificationOfEachAppOnce() {
        val listener = StatusBarNotificationsListenerImpl(context)
        val service = StatusBarNotificationService().also { it.listener = listener }
        var shown = emptyList<StatusBarNotification>()
        val twin = NotificationService().also { it.listener = NotificationsChangeListenerImpl(context).apply { setOnNotificationsUpdated { list -> shown = list.toList() } } }
        listOf(sbn("com.mail", 1, 10), sbn("com.mail", 2, 20), sbn("com.chat", 3, 30)).forEach {
            shadowOf(service).addActiveNotification(it)
            shadowOf(twin).addActiveNotification(it)
        }
        repeat(2) { service.onListenerConnected(); twin.onListenerConnected() }

        assertEquals(listOf(20L, 30L), listener.notifications.value.map { it.postTime }.sorted())
        assertEquals(listOf(20L, 30L), shown.map { it.postTime }.sorted())
    }

    @Test
    fun listenerAccessFollowsTheSystemSetting() {
        val listener = StatusBarNotificationsListenerImpl(context)
        assertFalse(listener.isPermissionGranted())
        Settings.Secure.putString(
            context.contentResolver, "enabled_notification_listeners",
            "${context.packageName}/${StatusBarNotificationService::class.java.name}"
        )
        assertTrue(listener.isPermissionGranted())
    }
}
