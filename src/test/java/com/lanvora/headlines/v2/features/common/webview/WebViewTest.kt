package com.lanvora.headlines.v2.features.common.webview

import com.lanvora.headlines.v2.withComponentActivity
import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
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
            shadowOf(webView).webViewClient.onReceivedError(webView, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(data.url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }, object : WebResourceError() {
                override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
                override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
            })
        }
        compose.waitForIdle()

        compose.onNodeWithText(compose.activity.getString(R.string.error_mode_no_internet_connection_title)).assertExists()
        assertEquals(listOf(data.copy(error = "net::ERR_NAME_NOT_RESOLVED")), tracked)
    }

    private fun findWebView(view: View): android.webkit.WebView =
        view as? android.webkit.WebView
            ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
                view.getChildAt(i).let { if (it is android.webkit.WebView || it is ViewGroup) runCatching { findWebView(it) }.getOrNull() else null }
            }
}
