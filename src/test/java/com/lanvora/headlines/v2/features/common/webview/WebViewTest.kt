package com.lanvora.headlines.v2.features.common.webview

import com.lanvora.headlines.v2.withComponentActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.lanvora.headlines.v2.AppServers
import com.lanvora.headlines.v2.AppTestRunner
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivity
import com.lanvora.headlines.v2.features.common.webview.activity.startWebViewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = withComponentActivity(compose)

    @Test
    fun failedPageLoadShowsOfflineErrorAndTracksItThroughTheViewModel() {
        val tracked = mutableListOf<WebViewData>()
        val viewModel = WebViewActivityViewModel(
            WebViewEventTracker(object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) {} }, UriUtil(), object : WebViewErrorTracker {
                override fun trackError(webViewData: WebViewData) { tracked += webViewData }
            }),
            LockScreenStateUtilImpl(),
        )
        val data = WebViewData(id = "1", url = "https://news.test/a", title = "A")
        compose.setContent {
            WebView(
                webViewData = data,
                onBack = { _, _ -> },
                webViewCallbacks = WebViewCallbacks(onPageLoadError = { viewModel.trackWebViewLoadError(it) }),
            )
        }
        compose.waitForIdle()
        compose.runOnUiThread {
            val webView = findWebView(compose.activity.window.decorView)
            shadowOf(webView).webViewClient.onReceivedError(webView, mainFrame(data.url), object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
            })
        }
        compose.waitForIdle()

        compose.onNodeWithText(compose.activity.getString(R.string.error_mode_no_internet_connection_title)).assertExists()
        assertEquals(listOf(data.copy(error = "net::ERR_NAME_NOT_RESOLVED")), tracked)
    }

    @Test
    fun intentLinkIsStartedBrowsableWithoutItsComponent() {
        val client = AppWebViewClient(compose.activity, WebViewData(id = "1", url = "https://news.test/a", title = "A"), WebViewCallbacks(), {}, {}, {}, null)
        client.shouldOverrideUrlLoading(null, mainFrame("intent://open#Intent;scheme=news;component=com.other/.Private;end"))
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(null, started.component)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    @Test
    fun aiChatStatusBarHeightIsACssLengthInACommaDecimalLocale() {
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val data = WebViewData(id = "1", url = "https://chat.test/", isAIChatWebView = true, statusBarHeight = 48)
            val webView = android.webkit.WebView(compose.activity)
            AppWebViewClient(compose.activity, data, WebViewCallbacks(), {}, {}, {}, null).onPageStarted(webView, data.url, null)
            val px = 48 / compose.activity.resources.displayMetrics.density
            assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("'%.6fpx'".format(java.util.Locale.US, px)))
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun aRenderProcessKilledBySystemIsHandledByDroppingTheWebView() {
        val webView = android.webkit.WebView(compose.activity)
        val parent = android.widget.FrameLayout(compose.activity).apply { addView(webView) }
        val client = AppWebViewClient(compose.activity, WebViewData(id = "1", url = "https://news.test/a"), WebViewCallbacks(), {}, {}, {}, null)
        val killed = object : android.webkit.RenderProcessGoneDetail() {
            override fun didCrash() = false
            override fun rendererPriorityAtExit() = android.webkit.WebView.RENDERER_PRIORITY_WAIVED
        }
        assertTrue(client.onRenderProcessGone(webView, killed))
        assertEquals(0, parent.childCount)
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }

    private fun findWebView(view: View): android.webkit.WebView =
        view as? android.webkit.WebView
            ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
                view.getChildAt(i).let { if (it is android.webkit.WebView || it is ViewGroup) runCatching { findWebView(it) }.getOrNull() else null }
            }
}

private fun mainFrame(url: String) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** WebViewActivity as the lock screen opens it (startWebViewActivity's Intent), in the app's Hilt graph. */
@RunWith(AppTestRunner::class)
class WebViewActivityTest {
    companion object { @JvmField @ClassRule val servers = AppServers() }

    @Test
    fun loadsThePageRetriesAfterAnErrorStepsBackThenCloses() {
        val data = WebViewData(id = "1", url = "https://news.test/a", title = "A")
        val opener = Robolectric.setupActivity(Activity::class.java)
        opener.startWebViewActivity(data)
        ActivityScenario.launch<WebViewActivity>(shadowOf(opener).nextStartedActivity).onActivity { activity ->
            val view = { id: Int -> activity.findViewById<View>(id)!! }
            val webView = view(R.id.webView) as android.webkit.WebView
            assertEquals(data.url, shadowOf(webView).lastLoadedUrl)
            shadowOf(webView).webViewClient.onReceivedError(webView, mainFrame(data.url), object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_CONNECT
                override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
            })
            assertEquals(View.VISIBLE, view(R.id.errorLayout).visibility)
            assertEquals(activity.getString(R.string.error_mode_no_internet_connection_title), (view(R.id.errorTitle) as TextView).text)
            view(R.id.retryButton).performClick()
            assertEquals(View.GONE, view(R.id.errorLayout).visibility)
            assertEquals(1, shadowOf(webView).reloadInvocations)
            // A page followed inside the web view: back steps through its history first, then closes.
            shadowOf(webView).setCanGoBack(true)
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(1, shadowOf(webView).goBackInvocations)
            assertFalse(activity.isFinishing)
            shadowOf(webView).setCanGoBack(false)
            view(R.id.toolbarBack).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
