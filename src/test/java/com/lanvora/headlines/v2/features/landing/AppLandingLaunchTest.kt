package com.lanvora.headlines.v2.features.landing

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
import java.io.File
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The landing page as the icon launch opens it (MainActivity's AppLanding route), against the backend's stand-in. */
@RunWith(AppTestRunner::class)
class AppLandingLaunchTest {
    companion object {
        private val data = backendData("GetLandingPageConfiguration.json" to "{") // the backend fails this call until the test mends it
        @JvmField @ClassRule val servers = AppServers(HeadlinesBackend(data))
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun iconLaunchRetriesAfterABackendFailureAndItsButtonsNavigate() {
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { scenario ->
            compose.awaitText("Retry")
            File(data, "GetLandingPageConfiguration.json").writeText(
                """{"headerDescription": "News on your lock screen.", "listItems": [
                  {"id": "t", "label": "Your topics", "description": "Pick what you read", "action": "ACTION_TOPICS"},
                  {"id": "s", "label": "Preferences", "description": "Tune the app", "action": "ACTION_SETTINGS"}]}""",
            )
            click("Retry")
            compose.awaitText("News on your lock screen.")
            click("Your topics")
            compose.awaitText("Pick your topics")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.awaitText("Preferences")
            click("Preferences")
            compose.awaitText("Terms of use")
        }
    }
}
