package com.lanvora.sharedlibs.inappreview

import com.lanvora.headlines.v2.withComponentActivity
import android.app.Application
import android.widget.EditText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.children
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewCallbacks
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.view.InAppReviewInputTextField
import com.lanvora.sharedlibs.inappreview.view.InAppReviewOverlay
import com.lanvora.sharedlibs.inappreview.view.createDefaultStyle
import com.lanvora.sharedlibs.inappreview.view.createPreviewData
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppReviewOverlayTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    private fun strategy(events: MutableList<AnalyticsEvent>) = object : AnalyticsStrategy {
        override fun track(event: AnalyticsEvent) { events += event }
    }

    @Test
    fun submittingTheOverlaySendsTheSelectedOptionsToTheBackendAndCloses() {
        val firebase = mutableListOf<AnalyticsEvent>()
        val backend = mutableListOf<AnalyticsEvent>()
        var submitted = false
        var dismissed = false
        val dialog = InAppReviewDialogModel(createPreviewData(), createDefaultStyle(), InAppReviewCallbacks(onSubmit = { submitted = true }))
        val viewModel = InAppReviewViewModel(dialog, InAppReviewEventTracker(strategy(firebase), strategy(backend)))
        compose.setContent { InAppReviewOverlay(dialog, onDismiss = { dismissed = true }, model = viewModel) }

        compose.onNodeWithText("option 2").performClick()
        compose.onNodeWithText("SUBMIT").performScrollTo().performClick()
        compose.waitForIdle()

        assertEquals("c_survey_view", firebase.first().name)
        val sent = backend.single()
        assertEquals("c_survey_click", sent.name)
        assertEquals("option 2;option 4", sent.params["title"])
        assertTrue(submitted && dismissed)
        assertEquals("c_feedback_submit", firebase.last().name)
    }

    @Test
    fun feedbackFieldTakesTheStyleTextColour() {
        val style = createDefaultStyle().copy(manualFeedbackTextColor = Color.Red)
        compose.setContent { InAppReviewInputTextField(style, "Tell us more", true, 100, {}, {}) }
        compose.waitForIdle()

        fun View.editText(): EditText? = this as? EditText ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.editText() }
        assertEquals(Color.Red.toArgb(), compose.activity.window.decorView.editText()!!.currentTextColor)
    }
}
