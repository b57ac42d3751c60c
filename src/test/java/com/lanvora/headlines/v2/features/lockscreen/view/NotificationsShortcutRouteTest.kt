package com.lanvora.headlines.v2.features.lockscreen.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NOTIFICATIONS_SHORTCUT_TEST_TAG
import java.time.Duration
import lanvora.services.event.server.EventIngestionServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class NotificationsShortcutRouteTest {
    companion object {
        private val backend = HeadlinesBackend()
        private val events = EventIngestionServer()

        @JvmStatic @BeforeClass
        fun startServers() {
            System.setProperty("headlines.api.address", "127.0.0.1:${backend.start()}")
            events.start()
        }

        @JvmStatic @AfterClass
        fun stopServers() {
            System.clearProperty("headlines.api.address")
            backend.stop()
            events.stop()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    private fun waitFor(tag: String? = null, text: String? = null) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        (if (tag != null) compose.onAllNodesWithTag(tag, true) else compose.onAllNodesWithText(text!!)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun withoutListenerAccessTheShortcutLeadsToTheListenerSettings() {
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://lockscreen")).setPackage(app.packageName)).use { scenario ->
            waitFor(tag = NOTIFICATIONS_SHORTCUT_TEST_TAG)
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
            compose.onNodeWithContentDescription("open notifications", useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
            println(compose.onRoot(useUnmergedTree = true).printToString())
            waitFor(text = "Enable")
            compose.onNodeWithText("Enable").performSemanticsAction(SemanticsActions.OnClick)
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", shadowOf(it).nextStartedActivity?.action) }
        }
    }
}
