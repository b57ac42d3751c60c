@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.sharedlibs.mraid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBaseListener
import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import com.lanvora.sharedlibs.mraid.bridge.MraidJsInterface
import com.lanvora.sharedlibs.mraid.config.MraidAppConfigHolder
import com.lanvora.sharedlibs.mraid.factory.MraidAdControllerFactory
import com.lanvora.sharedlibs.mraid.model.AppInfo
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.mraid.utils.DeviceInfoUtils
import com.lanvora.sharedlibs.mraid.utils.MetricsUtils
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MraidSdkTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val clicks = mutableListOf<String>()
    private val listener = object : ValuationEngineBaseListener() {
        override fun onAdLoadFailed(error: Throwable) { throw error }
        override fun onPictureAdClicked(url: String) { clicks += url }
        override fun onVideoAdClicked(url: String) { clicks += "video $url" }
        override fun onAdLoadFinished() {}
        override fun onAdLoadStarted() {}
        override fun onAdImpression() {}
    }

    @Test
    fun adLoadsWithMraidEnvAndItsScriptDrivesTheStatesThroughTheBridge() {
        val holder = MraidAppConfigHolder().apply { appInfo = AppInfo("Headlines", "com.lanvora.test", "2.1") }
        val sdk = MraidSdk(holder, MraidAdControllerFactory(MetricsUtils(context), DeviceInfoUtils(), MraidEnvInjector(context, holder)))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        sdk.loadAd(context, MraidAd("https://ads.test/", "<html><head></head><body>Ad</body></html>"), container, listener, OmidSessionUtil())
        shadowOf(Looper.getMainLooper()).idle()

        val webView = container.getChildAt(0) as MraidWebView
        val loaded = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals("https://ads.test/", loaded.baseUrl)
        assertTrue(loaded.data, loaded.data.contains("<head><script>window.MRAID_ENV = {version: \"3.0\", sdk: \"Headlines\", sdkVersion: \"2.1\""))
        assertTrue(loaded.data.contains("<script type=\"text/javascript\">")) // OMID script

        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://ads.test/lib/MRAID.js")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val script = webView.webViewClient.shouldInterceptRequest(webView, request)!!.data.reader().readText()
        assertTrue(script.contains("bridge.onMraidReady()"))

        val js = shadowOf(webView).getJavascriptInterface("MraidJsInterface") as MraidJsInterface
        js.onMraidReady()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // events and the first exposure report
        assertEquals("default", js.getProperty("state"))
        js.expand("")
        assertEquals("expanded", js.getProperty("state"))
        js.resize()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mraid.fireEvent(\"error\", [\"Cannot resize ad when it is expanded\", \"resize\"]);", shadowOf(webView).lastEvaluatedJavascript)
        js.close()
        js.resize()
        assertEquals("resized", js.getProperty("state"))
        js.setProperty("""{"propertyName":"resizeProperties","width":320,"height":50,"offsetX":0}""")
        assertEquals("""{"width":320,"height":50,"offsetX":0,"allowOffscreen":false}""", js.getProperty("resizeProperties"))
        js.open("https://landing.test/")
        assertEquals(listOf("https://landing.test/"), clicks)
    }
}
