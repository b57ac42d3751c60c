package com.lanvora.headlines.v2.features.lockscreen.view

import android.app.Notification
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService
import com.lanvora.headlines.v2.idled
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Through headlines://lockscreen: the notifications shortcut without listener access leads to its settings; with access, posted notifications show. */
@RunWith(AppTestRunner::class)
class NotificationsShortcutRouteTest {
    companion object { @JvmField @ClassRule val servers = AppServers() }

    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<MainApp>()
    private val lockScreen = Intent(Intent.ACTION_VIEW, Uri.parse("headlines://lockscreen")).setPackage(app.packageName)

    // compose.waitUntil also moves the composition's clock, which the lock screen's debounced state needs
    private fun await(find: () -> List<*>) = compose.waitUntil(20_000) { idled(100); find().isNotEmpty() }

    @Test
    fun withoutListenerAccessTheShortcutLeadsToTheSettingsAndWithItShowsPostedNotifications() {
        // the configuration sync the app schedules (network-bound) has run before the screen goes on
        runBlocking { TestListenableWorkerBuilder<EssentialConfigSyncWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build().doWork() }
        ActivityScenario.launch<MainActivity>(lockScreen).use { scenario ->
            await { compose.onAllNodesWithText("Swipe up to unlock").fetchSemanticsNodes() }
            compose.onAllNodesWithContentDescription("open notifications", useUnmergedTree = true)[0].performSemanticsAction(SemanticsActions.OnClick)
            await { compose.onAllNodesWithText("Enable").fetchSemanticsNodes() }
            compose.onNodeWithText("Enable").performSemanticsAction(SemanticsActions.OnClick)
            idled(500)
            scenario.onActivity { assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", shadowOf(it).nextStartedActivity?.action) }
        }
        // the user grants access; the system binds the service, which gets a notification
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/${StatusBarNotificationService::class.java.name}")
        val notification = Notification.Builder(app, "c").setSmallIcon(Icon.createWithResource(app, android.R.drawable.star_on)).build()
        Robolectric.buildService(StatusBarNotificationService::class.java).create().get()
            .onNotificationPosted(StatusBarNotification("com.mail", "com.mail", 1, null, 0, 0, 0, notification, Process.myUserHandle(), 1))
        ActivityScenario.launch<MainActivity>(lockScreen).use {
            await { compose.onAllNodesWithTag("${DYNAMIC_NOTIFICATION_ICON_TEST_TAG}_0", useUnmergedTree = true).fetchSemanticsNodes() }
        }
    }
}
