package com.lanvora.headlines.v2.features.settings

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.awaitText
import com.lanvora.headlines.v2.idleUntil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.features.settings.view.DISABLE_BTN_TEST_TAG
import com.lanvora.headlines.v2.features.settings.view.components.FEEDBACK_OPTION_TEST_TAG
import com.lanvora.headlines.v2.features.settings.view.components.USER_ID_TEST_TAG
import com.usercentrics.sdk.Usercentrics
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** MainActivity's deep links open the settings part's screens (MainApp's Hilt graph, backend stand-in on loopback). */
@RunWith(AppTestRunner::class)
class SettingsRoutesTest {
    companion object { @JvmField @ClassRule val servers = AppServers() }
    private val backend = servers.backend

    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    private fun await(text: String) = compose.awaitText(text)

    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    private fun open(link: String, text: String, then: (Activity) -> Unit = {}) =
        ActivityScenario.launch<Activity>(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://$link")).setPackage(app.packageName)).use { scenario ->
            await(text)
            scenario.onActivity(then)
        }

    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    @Test
    fun headlinesToggleOffThroughTheDisablePageAndOnUserIdVersionAndLink() {
        val prefs = CacheSettingsPreferencesDataSource(app)
        runBlocking { prefs.setShowHeadlinesToggleItem() } // as the lock screen's configuration does
        // Headlines are on once the start-up's lock-screen configuration (not disabled) is applied.
        open("settings", "Headlines are on") { activity ->
            compose.onNodeWithText("Version Number: " + app.packageManager.getPackageInfo(app.packageName, 0).versionName).assertExists()
            // On → the disable page (route DisableWithFeedback) from the backend's offboarding configuration: a reason,
            // feedback cut at its 20-character limit, then disable.
            click("Headlines are on")
            await("Why are you turning this off?")
            compose.onNodeWithTag(DISABLE_BTN_TEST_TAG).assertIsNotEnabled()
            compose.onNodeWithTag(FEEDBACK_OPTION_TEST_TAG + 0).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            activity.window.decorView.find(EditText::class.java)!!.setText("The lock screen is too slow")
            await("0/20 characters")
            compose.onNodeWithTag(DISABLE_BTN_TEST_TAG).performSemanticsAction(SemanticsActions.OnClick)
            idleUntil("disabled") { !runBlocking { prefs.isLockscreenEnabled() } && backend.appEnabled == false }
            // Off → on through ChangeAppEnablement: stored and sent to the backend.
            await("Headlines on lock screen")
            click("Headlines on lock screen")
            idleUntil("enabled") { runBlocking { prefs.isLockscreenEnabled() } && backend.appEnabled == true }
            await("Headlines are on")

            compose.onNodeWithTag(USER_ID_TEST_TAG).performSemanticsAction(SemanticsActions.OnClick)
            val id = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
            compose.onNodeWithText("User ID: $id").assertExists()

            Thread.sleep(600) // side effects are throttled to one per 500 ms
            click("Terms of use")
            idleUntil("web view") { compose.waitForIdle(); activity.window.decorView.find(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } == "https://news.example.com/terms" }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp") // a short phone: the page's content, with the comment field shown, is taller than the room above the buttons
    fun disablePageContentEndsAboveItsButtons() {
        open("settings", "Terms of use") // the disable page reads the configuration the settings screen cached
        open("disable_headlines", "Why are you turning this off?") {
            compose.onNodeWithTag(FEEDBACK_OPTION_TEST_TAG + 0).performSemanticsAction(SemanticsActions.OnClick)
            await("Anything else?")
            val content = compose.onNode(hasScrollAction()).fetchSemanticsNode().boundsInRoot
            val buttons = compose.onNodeWithText("Never mind").fetchSemanticsNode().boundsInRoot
            assertTrue("content $content reaches into the buttons $buttons", content.bottom <= buttons.top)
        }
    }

    @Test
    fun privacySettingsConsentThroughTheConsentLayerAndDeleteMyData() {
        // The privacy screen reads the configuration the settings screen cached.
        open("settings", "Terms of use")
        open("privacy_settings", "Delete my data") {
            // The CMP answers not ready, so the privacy row opens the consent layer; accepting there is stored as consent.
            click("Privacy choices")
            idleUntil("consent layer") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil("consent stored") { Usercentrics.instance.getUSPData().uspString == "1YNN" }

            click("Delete my data")
            await("Delete your data?")
            compose.onNodeWithTag("RightActionButtonTestTag").performSemanticsAction(SemanticsActions.OnClick)
            await("Your request to delete your data has been sent")
            compose.onNodeWithText("Delete your data?").assertDoesNotExist()
        }
    }
}
