package com.lanvora.headlines.v2.features.onboarding

import android.Manifest
import android.content.Intent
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
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lanvora.services.event.server.EventIngestionServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The onboarding dialogs as the app shows them: MainActivity's LockScreen route (the screen-on launch), against the backend's stand-in. */
@RunWith(AppTestRunner::class)
class OnboardingOverLockScreenTest {
    companion object {
        private val backend = HeadlinesBackend(File("target/onboarding-app-backend").apply {
            mkdirs()
            File("stubs/com/lanvora/headlines/backend/data").listFiles()!!.forEach { it.copyTo(File(this, it.name), true) }
            File(this, "GetOnboardingConfiguration.json").writeText(
                """{"welcomeInfo": {"id": "w", "title": "Welcome aboard", "description": ["News when you wake your phone."], "buttonLabel": "Start reading"},
                   "permissionRequestInfo": {"id": "p", "title": "Calendar and activity", "description": ["For better stories."], "rightButtonLabel": "Allow"},
                   "showOnLockscreen": true}""",
            )
        })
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

    private fun waitForText(text: String, shown: Boolean = true) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == shown
    }

    @Test
    fun welcomeAndDisclosureOverTheLockScreenAreStoredAndDoNotComeBack() {
        val lockScreen = Intent(app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(lockScreen).use {
            waitForText("Start reading")
            compose.onNodeWithText("Start reading").performSemanticsAction(SemanticsActions.OnClick)
            waitForText("Allow")
            // The user grants the phone permissions the disclosure asks for.
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
            compose.onNodeWithText("Allow").performSemanticsAction(SemanticsActions.OnClick)
            waitForText("Allow", shown = false)
        }
        runBlocking {
            assertTrue(CacheSettingsPreferencesDataSource(app).isLockscreenEnabled())
            val prefs = CacheOnboardingPreferencesDataSource(app)
            assertTrue(prefs.isWelcomeOnboardingCompleted() && prefs.isProminentDisclosureOnboardingCompleted())
        }
        // The next screen-on shows the lock screen without the dialogs.
        ActivityScenario.launch<MainActivity>(lockScreen).use {
            repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) }
            compose.onNodeWithText("Start reading").assertDoesNotExist()
        }
    }
}
