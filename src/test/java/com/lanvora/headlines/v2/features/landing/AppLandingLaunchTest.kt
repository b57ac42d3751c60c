package com.lanvora.headlines.v2.features.landing

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.activities.MainActivity
import java.io.File
import java.time.Duration
import lanvora.services.event.server.EventIngestionServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The landing page as the icon launch opens it (MainActivity's AppLanding route), against the backend's stand-in. */
@RunWith(AppTestRunner::class)
class AppLandingLaunchTest {
    companion object {
        private val data = File("target/landing-app-backend").apply {
            mkdirs()
            File("stubs/com/lanvora/headlines/backend/data").listFiles()!!.forEach { it.copyTo(File(this, it.name), true) }
            File(this, "GetLandingPageConfiguration.json").writeText("{") // the backend fails this call until the test mends it
        }
        private val backend = HeadlinesBackend(data)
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

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun iconLaunchRetriesAfterABackendFailureAndItsButtonsNavigate() {
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { scenario ->
            waitForText("Retry")
            File(data, "GetLandingPageConfiguration.json").writeText(
                """{"headerDescription": "News on your lock screen.", "listItems": [
                  {"id": "t", "label": "Your topics", "description": "Pick what you read", "action": "ACTION_TOPICS"},
                  {"id": "s", "label": "Preferences", "description": "Tune the app", "action": "ACTION_SETTINGS"}]}""",
            )
            click("Retry")
            waitForText("News on your lock screen.")
            click("Your topics")
            waitForText("Pick your topics")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForText("Preferences")
            click("Preferences")
            waitForText("Terms of use")
        }
    }
}
