/*
 * Shows one web page, described by a WebViewData extra, in a full-screen activity that can appear
 * over the lock screen. onCreate reads the extra, configures the WebView, installs the view and
 * chrome clients, and loads the URL. Client callbacks switch between the progress, web and error
 * layouts, and the retry button switches back and reloads. Device and toolbar back both go through
 * handleBackAction, which walks the WebView history before closing. The other lifecycle methods
 * forward pause and resume and tear the WebView down.
 */
package com.lanvora.headlines.v2.features.common.webview.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.resources.MaterialBlack
import com.lanvora.headlines.v2.features.common.webview.AppWebChromeClient
import com.lanvora.headlines.v2.features.common.webview.AppWebViewClient
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Field-injected by Hilt during super.onCreate, so it is first read after that call, inside
     * the coroutine below.
     */
    @Inject lateinit var deviceInfoUtil: DeviceInfoUtil
    private val viewModel: WebViewActivityViewModel by viewModels()

    /**
     * Created enabled, so once registered at the end of onCreate it takes every system back press
     * for this activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackAction(WebViewActionType.DEVICE_ACTION_BACK)
        }
    }

    /**
     * Tracks the back step before goBack(), or on the closing path runs the optional refresh and
     * close tracking before finish(). When webViewData is null it still navigates or finishes,
     * just without tracking. When webView is null, for example after onDestroy has cleared it, the
     * activity finishes at once.
     */
    internal fun handleBackAction(type: WebViewActionType) {
        webView?.let {
            if (it.canGoBack()) {
                webViewData?.let { data ->
                    viewModel.trackWebViewBack(data, type)
                }
                it.goBack()
            } else {
                webViewData?.let { data ->
                    if (data.shouldRefreshContentOnClose) {
                        viewModel.refreshLockscreenContentOnClose()
                    }
                    viewModel.trackWebViewClose(data, type)
                }
                finish()
            }
        } ?: finish()
    }

    /**
     * Only webView is cleared in onDestroy; the other views keep their references until the
     * activity is gone.
     */
    private var webView: WebView? = null
    private var circularProgressContainer: View? = null
    private var webLayout: View? = null
    private var errorLayout: View? = null
    /**
     * Read once in onCreate; if the extra is absent it stays null, no client is set and no URL is
     * loaded.
     */
    private var webViewData: WebViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // Lets the page show over the keyguard and wake the screen when the activity starts.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        // Hides the navigation bar and lets a swipe bring it back briefly, with the older flag API
        // used below R.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                it.hide(WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        // Runs asynchronously, so the portrait lock can land after the first frame. When
        // getGoogleAdId returns an id, orientation is left unlocked.
        lifecycleScope.launch {
            if (deviceInfoUtil.getGoogleAdId().isNullOrEmpty()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // Draws the status bar background itself in the fixed MaterialBlack colour.
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = MaterialBlack.toArgb()
        }

        webView = findViewById(R.id.webView)
        circularProgressContainer = findViewById(R.id.circularProgress)
        webLayout = findViewById(R.id.webLayout)
        errorLayout = findViewById(R.id.errorLayout)
        val toolbar = findViewById<Toolbar>(R.id.customToolbar)
        setSupportActionBar(toolbar)
        findViewById<View>(R.id.toolbarBack)?.setOnClickListener {
            handleBackAction(WebViewActionType.TOOLBAR_ACTION_BACK)
        }
        // Reverses the state set by onLoadFailed: hides the error, shows the spinner and web
        // layout, then reloads the current page.
        findViewById<View>(R.id.retryButton)?.setOnClickListener {
            errorLayout?.visibility = GONE
            circularProgressContainer?.visibility = VISIBLE
            webLayout?.visibility = VISIBLE
            webView?.reload()
        }
        // From API 33 the typed overload is used; older releases use the deprecated untyped call.
        webViewData = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra(WEB_VIEW_DATA, WebViewData::class.java)
            }

            else -> {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<WebViewData>(WEB_VIEW_DATA)
            }
        }
        webViewData?.let {
            webView?.let { webView ->
                with(WebViewCallbacks(
                    { data -> viewModel.trackWebViewLoadFinish(data) },
                    { data -> viewModel.trackWebViewLoadError(data) }
                )) {
                    // Inside this with block, `this` is the WebViewCallbacks instance, which is
                    // handed to AppWebViewClient, so load-finish and load-error events reach the
                    // view model.
                    val webSettings = webView.settings
                    webSettings.javaScriptEnabled = true
                    // Enable DOM storage
                    webSettings.domStorageEnabled = true

                    // Lets media on the page start without a tap.
                    webSettings.mediaPlaybackRequiresUserGesture = false

                    // Ads registration and third-party cookies are applied only when the data asks
                    // for ads.
                    if (it.isAdsEnabled) {
                        MobileAds.registerWebView(webView)
                        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                    }
                    // Transparent, so the layout behind the WebView shows until the page paints.
                    webView.setBackgroundColor(Color.Transparent.toArgb())
                    // The client drives the spinner through onLoadingStateChange and swaps in the
                    // error layout through onLoadFailed.
                    webView.webViewClient = AppWebViewClient(
                        context = this@WebViewActivity,
                        webViewData = it,
                        webViewCallbacks = this,
                        onLoadingStateChange = { show ->
                            circularProgressContainer?.visibility = if (show) VISIBLE else GONE
                        },
                        onLoadFailed = { error ->
                            findViewById<View>(R.id.webLayout)?.visibility = GONE
                            findViewById<View>(R.id.errorLayout)?.visibility = VISIBLE

                            findViewById<TextView>(R.id.errorTitle)?.setText(
                                when (error) {
                                    // Each known ErrorType selects a matching title and
                                    // description string.
                                    ErrorType.GENERIC_ERROR -> R.string.error_mode_generic_error_title
                                    ErrorType.NO_INTERNET_CONNECTION -> R.string.error_mode_no_internet_connection_title
                                    else -> 0
                                }
                            )

                            findViewById<TextView>(R.id.errorDescription)?.setText(
                                when (error) {
                                    ErrorType.GENERIC_ERROR -> R.string.error_mode_generic_error_description
                                    ErrorType.NO_INTERNET_CONNECTION -> R.string.error_mode_no_internet_connection_description
                                    else -> 0
                                }
                            )
                        },
                        onNavigationWithinWebView = {},
                        isConnectionAvailableOrNotifyLoss = null,
                    )
                    // Passes the fast-click setting from the data through to the chrome client.
                    webView.webChromeClient = AppWebChromeClient(
                        activity = this@WebViewActivity,
                        isFastClickEnabled = it.isFastClickEnabled
                    )
                }
            }
            // Runs only when the extra was present; the safe call skips loading if the layout has
            // no webView.
            webView?.loadUrl(it.url)
        }

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Detaches the WebView from its parent, stops loading and destroys it, then clears the field
     * so a later back action only calls finish().
     */
    override fun onDestroy() {
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.stopLoading()
            it.destroy()
            it.removeAllViews()
        }
        webView = null
        super.onDestroy()
    }

    /**
     * Pauses the WebView before the activity pauses; onResume resumes it after super, the mirror
     * order.
     */
    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    companion object {
        /**
         * Bundle key shared with startWebViewActivity and read back in onCreate.
         */
        const val WEB_VIEW_DATA = "web_view_data"
    }
}
