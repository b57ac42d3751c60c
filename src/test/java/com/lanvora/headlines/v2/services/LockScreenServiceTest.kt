package com.lanvora.headlines.v2.services

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.ShellTestApp
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ShellTestApp::class)
class LockScreenServiceTest {
    @Test
    fun startForegroundShowsTheOngoingNotificationThatOpensTheLockScreenAndStopRemovesIt() {
        val app = ApplicationProvider.getApplicationContext<ShellTestApp>()
        app.injector = {
            (it as LockScreenService).context = app
            it.notificationManager = app.getSystemService(NotificationManager::class.java)!!
            it.androidVersionUtil = AndroidVersionUtil()
            it.stringResolver = StringResolver(app.resources)
        }
        val service = Robolectric.buildService(LockScreenService::class.java).create().get()

        service.onStartCommand(Intent(LockScreenService.START_FOREGROUND), 0, 1)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(7654, shadowOf(service).lastForegroundNotificationId)
        assertEquals("foreground_service", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ComponentName(app, MainActivity::class.java), tap.component)
        assertTrue(shadowOf(notification.contentIntent).isActivity)

        service.onStartCommand(Intent(LockScreenService.STOP_FOREGROUND), 0, 2)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertTrue(shadowOf(service).notificationShouldRemoved)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
