/*
 * Hosts an Android WebView inside a Compose screen, with a toolbar, a loading spinner, an error
 * view with retry, system bar colouring and back handling around it. AppWebViewClient callbacks
 * write into shared Compose state (spinner flag, error type, off-host flag), and that state
 * decides whether the page runs full screen. The full-screen flag then decides where the controls
 * sit, the bar colours and the insets padding. The created WebView is kept in a MutableState so
 * that back presses, retry and lifecycle events can reach it.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.app.Activity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.observeLifecycle
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.error.ErrorStateView
import com.lanvora.headlines.v2.features.common.utils.ignorePointerBehind
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import timber.log.Timber

/**
 * Name under which the AI chat bridge object is exposed to page scripts through
 * addJavascriptInterface, so the page must call its methods under this exact global name.
 */
private const val JAVASCRIPT_INTERFACE_NAME = "HeadlinesAIChat"

/**
 * Maps the WebView style onto ErrorStateView; the retry button swaps primary and background
 * colours so its label contrasts with its fill.
 */
@Composable
private fun ShowErrorView(
    type: ErrorType,
    style: WebViewStyle,
    doRetry: () -> Unit,
) {
    ErrorStateView(
        errorType = type,
        onRetryAction = doRetry,
        backgroundColor = style.backgroundColor,
        iconTintColor = style.errorIconColor,
        titleTextColor = style.onBackgroundColor,
        descriptionTextColor = style.errorDescriptionColor,
        retryButtonColors = ButtonDefaults.buttonColors(
            backgroundColor = style.primaryColor,
            contentColor = style.backgroundColor,
        ),
    )
}

/**
 * onBack receives the action type plus a Boolean that handleBackPress sets to true only when the
 * WebView could not step back in its own history. isConnectionAvailableOrNotifyLoss is passed
 * through unchanged to AppWebViewClient.
 */
@Composable
@Suppress("LongMethod")
fun WebView(
    modifier: Modifier = Modifier,
    webViewData: WebViewData,
    isCustomSystemColorSupported: Boolean = false,
    onBack: (WebViewActionType, Boolean) -> Unit,
    webViewCallbacks: WebViewCallbacks = WebViewCallbacks(),
    isConnectionAvailableOrNotifyLoss: (() -> Boolean)? = null,
) {
    // Starts true so the spinner covers the blank WebView until the client's first loading
    // callback reports otherwise.
    var showProgressIndicator by remember { mutableStateOf(true) }

    // Stays null until AndroidView's update block stores the created view; every reader uses safe
    // calls because of that.
    val webview = remember { mutableStateOf<android.webkit.WebView?>(null) }
    val errorType = remember { mutableStateOf(ErrorType.NOTHING) }

    // Written by the client's onNavigationWithinWebView callback and read only by the full-screen
    // rule below.
    var hasNavigatedOutsideOriginalHost by remember { mutableStateOf(false) }
    // Only a seed value; the LaunchedEffect below recomputes it on first composition and on every
    // change of its keys.
    var isFullScreenWebViewAllowed by remember { mutableStateOf(webViewData.isFullScreenWebView) }

    // For status and navigation bar handling
    val activity = LocalContext.current as Activity
    val systemBarsController = rememberSystemBarsController()

    // Determine if dark theme should be applied to WebView components
    val style = if (webViewData.isAIChatWebView) {
        webViewStyleDark()
    } else {
        // Non-chat pages follow the requested scheme. UNSPECIFIED falls back to the night-mode
        // bits of the application configuration, while AI chat is always dark.
        val forcedDark = when (webViewData.webViewColorScheme) {
            ColorSchemeModel.DARK -> true
            ColorSchemeModel.LIGHT -> false
            ColorSchemeModel.UNSPECIFIED -> {
                val currentNightMode = android.content.res.Configuration.UI_MODE_NIGHT_MASK
                val configuration = LocalContext.current.applicationContext.resources.configuration
                // Masking keeps only the night bits of uiMode, so other mode flags cannot affect
                // the comparison with UI_MODE_NIGHT_YES.
                val currentMode = configuration.uiMode and currentNightMode
                currentMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
            }
        }
        Timber.d(
            "Styling WebView in dark mode: $forcedDark " +
                "(color scheme: ${webViewData.webViewColorScheme})",
        )
        if (forcedDark) webViewStyleDark() else webViewStyleLight()
    }

    // Transparent in full screen so the page shows through the status bar strip and the system
    // bars.
    val statusNavbarBackgroundColor = if (isFullScreenWebViewAllowed) {
        Color.Transparent
    } else {
        style.backgroundColor
    }

    // Example: a chat page with no off-host navigation and no offline or error state runs full
    // screen; once the user leaves the host or a load fails, the toolbar returns. A non-chat page
    // uses its isFullScreenWebView flag as given. webViewData is not a key, so changes to it do
    // not rerun this.
    LaunchedEffect(errorType.value, hasNavigatedOutsideOriginalHost) {
        isFullScreenWebViewAllowed = (
            webViewData.isAIChatWebView &&
                !hasNavigatedOutsideOriginalHost &&
                !errorType.value.isOfflineOrErrorState()
            ) || (webViewData.isFullScreenWebView && !webViewData.isAIChatWebView)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Observer registration is tied to the lifecycle owner. The navigation bar is shown or hidden
    // per showBottomNavBar on entry and is always hidden on dispose, not restored to its earlier
    // state.
    DisposableEffect(lifecycleOwner) {
        val observer = WebViewResumeObserver(activity, webViewData)
        lifecycleOwner.lifecycle.addObserver(observer)

        setNavigationBarVisible(activity, webViewData.showBottomNavBar)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            setNavigationBarVisible(activity, false)
        }
    }

    // Runs after every successful composition, so the bar colour follows each full-screen toggle.
    SideEffect {
        systemBarsController.updateBarAppearance(
            color = statusNavbarBackgroundColor,
            useColor = isCustomSystemColorSupported,
        )
    }

    // WebView Controls
    val webViewControls: @Composable () -> Unit = {
        when {
            // A chat page outside full screen gets the chat toolbar; both toolbars route their
            // back button through the same handleBackPress as the device back key.
            webViewData.isAIChatWebView && !isFullScreenWebViewAllowed -> {
                AIChatWebViewControls(
                    webViewStyle = style,
                    modifier = Modifier.zIndex(1000f),
                    onBack = {
                        handleBackPress(
                            webview,
                            onBack,
                            errorType,
                            WebViewActionType.TOOLBAR_ACTION_BACK,
                        )
                    },
                )
            }

            // A full-screen chat page draws no controls; closing is left to the bridge's
            // onCloseWebView and to the device back key.
            webViewData.isAIChatWebView -> {}

            else -> {
                WebViewControls(
                    modifier = Modifier.zIndex(1000f),
                    webViewData = webViewData,
                    webViewStyle = style,
                    onBack = {
                        handleBackPress(
                            webview,
                            onBack,
                            errorType,
                            WebViewActionType.TOOLBAR_ACTION_BACK,
                        )
                    },
                )
            }
        }
    }

    // Strip the height of the status bar inset, painted with the bar colour; zIndex 100 keeps it
    // under the controls at 1000.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
            .background(statusNavbarBackgroundColor)
            .zIndex(100f),
    )

    val baseModifier = modifier.fillMaxSize().ignorePointerBehind()

    // The first matching case wins. Full screen applies no insets padding, so content runs under
    // the bars. Custom bar colours pad both bars and paint behind them. Otherwise the modifier
    // adds nothing.
    val colorModifier = when {
        isFullScreenWebViewAllowed -> Modifier.background(Color.Transparent)
        isCustomSystemColorSupported -> Modifier
            .background(statusNavbarBackgroundColor).statusBarsPadding()
            .navigationBarsPadding()

        else -> Modifier
    }

    val finalModifier = baseModifier.then(colorModifier)

    Column(
        modifier = finalModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Keying on the flag restarts this slot whenever full screen toggles, so the controls
        // leave the column here and reappear in the slot after it.
        key(isFullScreenWebViewAllowed) {
            if (!isFullScreenWebViewAllowed) {
                webViewControls()
            }
        }

        // Forwards activity resume and pause to the WebView; safe calls skip the event if the view
        // is not created yet.
        observeLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> webview.value?.onResume()
                Lifecycle.Event.ON_PAUSE -> webview.value?.onPause()
                else -> {}
            }
        }

        // weight(1f) gives the page whatever column height the controls leave; imePadding lifts it
        // above the soft keyboard.
        Box(
            modifier = Modifier
                .background(style.backgroundColor)
                .imePadding()
                .fillMaxWidth()
                .weight(1f)
                .then(if (isFullScreenWebViewAllowed) Modifier.fillMaxSize() else Modifier),
        ) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    android.webkit.WebView(context).apply {
                        // The factory runs once per AndroidView instance, so these settings,
                        // clients and the initial load are applied only when the view is created.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )

                        // AI chat pages get a dark background and a JavaScript bridge
                        if (webViewData.isAIChatWebView) {
                            // Dark background shown before the chat page paints, matching the
                            // forced dark style.
                            setBackgroundColor(Color.Black.toArgb())
                            // onShowKeyboard focuses this WebView before asking the input method
                            // to show the keyboard for it; without focus the request targets no
                            // editor.
                            addJavascriptInterface(
                                AIChatWebInterface(
                                    onCloseWebView = {
                                        webViewCallbacks.onPageClosedFromWebView()
                                    },
                                    onShowKeyboard = {
                                        val imm = activity
                                            .getSystemService(Activity.INPUT_METHOD_SERVICE)
                                                as InputMethodManager
                                        requestFocus()
                                        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
                                    },
                                ),
                                JAVASCRIPT_INTERFACE_NAME,
                            )
                        } else {
                            setBackgroundColor(Color.White.toArgb())
                        }

                        webChromeClient = AppWebChromeClient(
                            activity,
                            webViewData.isFastClickEnabled,
                        )

                        // Connects the page to composable state: loading toggles the spinner,
                        // failures set errorType, and host changes set
                        // hasNavigatedOutsideOriginalHost.
                        webViewClient = AppWebViewClient(
                            context = this.context,
                            webViewData = webViewData,
                            webViewCallbacks = webViewCallbacks,
                            onLoadingStateChange = { showProgressIndicator = it },
                            onLoadFailed = { errorType.value = it },
                            onNavigationWithinWebView = {
                                hasNavigatedOutsideOriginalHost = it
                            },
                            isConnectionAvailableOrNotifyLoss =
                            isConnectionAvailableOrNotifyLoss,
                        )

                        // Configure WebView settings
                        settings.apply {
                            // JavaScript, DOM storage, autoplay and script-opened windows are
                            // enabled for every page.
                            val userAgentSuffix = webViewData.userAgentSuffix
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            mediaPlaybackRequiresUserGesture = false
                            javaScriptCanOpenWindowsAutomatically = true
                            // A null suffix leaves the default user agent; otherwise the suffix is
                            // appended after one space.
                            userAgentSuffix?.let {
                                userAgentString += " $it"
                                Timber.d("Setting user agent to: ${userAgentString}")
                            }
                        }

                        // Only ad-enabled pages are registered with the Mobile Ads SDK, and
                        // third-party cookies are accepted for this WebView alone.
                        if (webViewData.isAdsEnabled) {
                            MobileAds.registerWebView(this)
                            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                        }

                        // Load URL
                        loadUrl(webViewData.url)
                    }
                },
                update = { webView ->
                    webview.value = webView
                },
                onRelease = { webView ->
                    try {
                        // Runs when the AndroidView leaves composition; stop comes before destroy,
                        // and any throwable is logged so disposal continues.
                        webView.stopLoading()
                        webView.destroy()
                    } catch (e: Throwable) {
                        Timber.d(e, "Failed to properly destroy WebView")
                    }
                },
            )

            // Drawn after the AndroidView in the same Box with an opaque background, so it hides
            // the page while it is shown.
            if (showProgressIndicator) {
                // Loading Indicator
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(style.backgroundColor),
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = style.primaryColor,
                    )
                }
            }

            // Error View
            if (errorType.value == ErrorType.GENERIC_ERROR ||
                errorType.value == ErrorType.NO_INTERNET_CONNECTION
            ) {
                // Only GENERIC_ERROR and NO_INTERNET_CONNECTION draw this view. Retry shows the
                // spinner, reloads the current page, then clears the error so the view disappears.
                ShowErrorView(
                    type = errorType.value,
                    style = style,
                    doRetry = {
                        showProgressIndicator = true
                        Timber.d("Retrying ${webview.value?.url}")
                        webview.value?.reload()
                        errorType.value = ErrorType.NOTHING
                    },
                )
            }
        }
    }

    // Full-screen controls are emitted after the column, so they are composed after the page
    // content.
    key(isFullScreenWebViewAllowed) {
        if (isFullScreenWebViewAllowed) {
            webViewControls()
        }
    }

    // Handle back navigation
    BackHandler {
        // The device back key goes through the same helper as the toolbar but reports
        // DEVICE_ACTION_BACK.
        handleBackPress(webview, onBack, errorType, WebViewActionType.DEVICE_ACTION_BACK)
    }
}

/**
 * If the WebView exists and can go back, it steps back, reports false and clears any error. If it
 * is null or has no history, it reports true. Example: on the first loaded page, canGoBack is
 * false, so onBack(actionType, true) is called.
 */
private fun handleBackPress(
    webview: MutableState<android.webkit.WebView?>,
    onBack: (WebViewActionType, Boolean) -> Unit,
    errorType: MutableState<ErrorType>,
    actionType: WebViewActionType,
) {
    // The let block ends in a Unit assignment, which is non-null, so the elvis branch runs only
    // when webview is null or canGoBack returns false.
    webview.value?.takeIf(android.webkit.WebView::canGoBack)?.let {
        webview.value?.goBack()
        onBack(actionType, false)
        errorType.value = ErrorType.NOTHING
    } ?: onBack(actionType, true)
}

/**
 * Builds a fresh insets controller for the activity window on each call, then shows or hides only
 * the navigation bars.
 */
private fun setNavigationBarVisible(activity: Activity, isVisible: Boolean) {
    val window = activity.window
    val windowInsetsController = WindowInsetsControllerCompat(
        window,
        activity.window.decorView,
    )

    if (isVisible) {
        windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
    } else if (!isVisible) {
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }
}
