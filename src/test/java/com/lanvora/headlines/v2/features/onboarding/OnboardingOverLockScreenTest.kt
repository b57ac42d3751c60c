package com.lanvora.headlines.v2.features.onboarding

import android.Manifest
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.awaitText
import com.lanvora.headlines.v2.backendData
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.idled
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The onboarding dialogs as the app shows them: MainActivity's LockScreen route (the screen-on launch), against the backend's stand-in. */
@RunWith(AppTestRunner::class)
class OnboardingOverLockScreenTest {
    companion object {
        @JvmField @ClassRule
        val servers = AppServers(HeadlinesBackend(backendData("GetOnboardingConfiguration.json" to
            """{"welcomeInfo": {"id": "w", "title": "Welcome aboard", "description": ["News when you wake your phone."], "buttonLabel": "Start reading",
               "termsText": "By starting you accept our Terms.", "linkItems": [{"keyLabel": "Terms", "valueUrl": "https://example.invalid/terms"}]},
               "permissionRequestInfo": {"id": "p", "title": "Calendar and activity", "description": ["For better stories."], "rightButtonLabel": "Allow"},
               "showOnLockscreen": true}""")))
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    @Test
    fun welcomeAndDisclosureOverTheLockScreenAreStoredAndDoNotComeBack() {
        val lockScreen = Intent(app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(lockScreen).use {
            compose.awaitText("Start reading")
            // The terms line offers accessibility users a dialog with its links.
            assertEquals("Open links", compose.onNodeWithText("By starting you accept our Terms.").fetchSemanticsNode().config[SemanticsActions.CustomActions].single().label)
            compose.onNodeWithText("Start reading").performSemanticsAction(SemanticsActions.OnClick)
            compose.awaitText("Allow")
            // The user grants the phone permissions the disclosure asks for.
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
            compose.onNodeWithText("Allow").performSemanticsAction(SemanticsActions.OnClick)
            compose.awaitText("Allow", shown = false)
        }
        runBlocking {
            assertTrue(CacheSettingsPreferencesDataSource(app).isLockscreenEnabled())
            val prefs = CacheOnboardingPreferencesDataSource(app)
            assertTrue(prefs.isWelcomeOnboardingCompleted() && prefs.isProminentDisclosureOnboardingCompleted())
        }
        // The next screen-on shows the lock screen without the dialogs.
        ActivityScenario.launch<MainActivity>(lockScreen).use {
            idled(5_000)
            compose.onNodeWithText("Start reading").assertDoesNotExist()
        }
    }
}
