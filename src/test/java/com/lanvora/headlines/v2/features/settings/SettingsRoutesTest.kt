package com.lanvora.headlines.v2.features.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.backend.HeadlinesBackend
import com.lanvora.headlines.v2.AppTestRunner
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** MainActivity's deep links open the settings part's screens (MainApp's Hilt graph, backend stand-in on loopback). */
@RunWith(AppTestRunner::class)
class SettingsRoutesTest {
    companion object {
        private val backend = HeadlinesBackend()

        @JvmStatic @BeforeClass
        fun start() { System.setProperty("headlines.api.address", "127.0.0.1:${backend.start()}") }

        @JvmStatic @AfterClass
        fun stop() { backend.stop(); System.clearProperty("headlines.api.address") }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun await(text: String) {
        repeat(400) { if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        throw AssertionError("no '$text' in\n" + compose.onRoot(useUnmergedTree = true).printToString())
    }

    private fun open(link: String, text: String, then: () -> Unit = {}) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        ActivityScenario.launch<Activity>(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://$link")).setPackage(context.packageName)).use { await(text); then() }
    }

    @Test
    fun settingsAndPrivacySettingsOpenThroughTheirDeepLinks() {
        open("settings", "Terms of use")
        // The privacy screen reads the configuration the settings screen cached; delete-my-data asks to confirm first.
        open("privacy_settings", "Delete my data") {
            compose.onNodeWithText("Delete my data").performSemanticsAction(SemanticsActions.OnClick)
            await("Delete your data?")
        }
    }
}
