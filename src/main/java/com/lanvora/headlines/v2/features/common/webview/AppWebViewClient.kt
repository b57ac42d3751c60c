/*
 * A WebViewClient that reports page-load progress and failures to webViewCallbacks and the UI
 * lambdas, hands mailto, intent and tel links to other apps, can cancel navigation when a
 * connectivity check fails, and discards a WebView whose renderer is gone. Two flags that start
 * true and are only cleared limit the commit-visible and finish callbacks to at most one each per
 * client instance, not one per page. A main-frame error clears the finish flag, so a failed load
 * is not also reported as finished. For AI chat web views the status bar height is pushed into the
 * page as a CSS variable on page start and commit, and leaving the chat host is signalled.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.error.ErrorType
import java.util.Locale
import timber.log.Timber

/**
 * Each of these is matched as a substring or prefix of the error description or URL.
 */
private const val ORB_ERROR_DESC = "ERR_BLOCKED_BY_ORB"
private const val ERR_FAILED = "ERR_FAILED"
private const val MAILTO_PREFIX = "mailto:"
private const val INTENT = "intent://"
private const val TELEPHONE = "tel:"

class AppWebViewClient(
    private val context: Context,
    private val webViewData: WebViewData,
    private val webViewCallbacks: WebViewCallbacks,
    private val onLoadingStateChange: (Boolean) -> Unit,
    private val onLoadFailed: (ErrorType) -> Unit,
    private val onNavigationWithinWebView: (Boolean) -> Unit,
    private val isConnectionAvailableOrNotifyLoss: (() -> Boolean)?,
) : WebViewClient() {
    private var sendPageLoadingEvent = true
    private var sendPageLoadFinishEvent = true

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // Process only main request errors, means the html is not loaded.
        if ((request != null) && !request.isForMainFrame) {
            return
        }
        error?.let {
            // Cleared before any reporting, so onPageFinished reports no finish for this failed
            // load or for any later page.
            sendPageLoadFinishEvent = false
            // Loads blocked by ORB skip the error callback.
            if (!it.description.contains(ORB_ERROR_DESC)) {
                webViewCallbacks.onPageLoadError(
                    webViewData.copy(error = it.description.toString()),
                )
            }
            when {
                // This branch is checked first, so connect and host-lookup failures mean no
                // internet even if the description names ORB or ERR_FAILED. An ERR_FAILED or ORB
                // error with another code raises no UI error.
                it.errorCode == ERROR_CONNECT || it.errorCode == ERROR_HOST_LOOKUP -> onLoadFailed(ErrorType.NO_INTERNET_CONNECTION)
                !it.description.contains(ORB_ERROR_DESC) && !it.description.contains(ERR_FAILED) -> onLoadFailed(ErrorType.GENERIC_ERROR)
            }
        }
        // The loading indicator is cleared even when error is null.
        onLoadingStateChange(false)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // The listener is set on every navigation while fast click is on, and each call replaces
        // the previous listener.
        if (webViewData.isFastClickEnabled && view != null) view.setOnTouchListener(TouchInterceptor(1))
        // Open app on email link instead of opening WebView when email link is opened from webview.
        runCatching {
            request?.url?.let {
                val linkToOpen = it.toString()
                when {
                    linkToOpen.startsWith(MAILTO_PREFIX) -> {
                        // Open the email app with the URL
                        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(linkToOpen))
                        context.startActivity(emailIntent)
                        // This return leaves shouldOverrideUrlLoading itself, so the WebView does
                        // not load the link and the connectivity check below is skipped.
                        return true
                    }

                    linkToOpen.startsWith(INTENT) || linkToOpen.startsWith(TELEPHONE) -> {
                        // Clearing component and selector leaves only action, data and the
                        // browsable category for resolving the intent, so a parsed intent URI
                        // cannot name a specific component or selector.
                        val intent = Intent(Intent.parseUri(linkToOpen, Intent.URI_INTENT_SCHEME)).apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                            selector = null
                        }
                        context.startActivity(intent)
                        return true
                    }
                }
            }
        }
            .onFailure {
                // Any failure, such as a malformed intent URI or no app to handle it, is only
                // logged and falls through to normal handling.
                Timber.d(it, "Open email from WebView failed")
            }

        isConnectionAvailableOrNotifyLoss?.run {
            // A false result cancels the navigation. A null checker skips this check.
            if (!invoke()) return true
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageCommitVisible(
        view: WebView,
        url: String?,
    ) {
        if (webViewData.isAIChatWebView) {
            setStatusBarHeight(view, webViewData.statusBarHeight)
            url?.let {
                val isTheAIChatWebViewDomain = Uri.parse(it).host == Uri.parse(webViewData.url).host
                onNavigationWithinWebView(!isTheAIChatWebViewDomain)
            }
        }
        onLoadingStateChange(false)
        // The first commit-visible event for this client instance is reported, and later ones are
        // not.
        if (sendPageLoadingEvent) {
            sendPageLoadingEvent = false
            webViewCallbacks.onPageCommitVisible(webViewData)
        }
        super.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(
        view: WebView,
        url: String?,
    ) {
        // A null URL leaves the flag set, so a later finish can still be reported.
        if ((url != null) && sendPageLoadFinishEvent) {
            sendPageLoadFinishEvent = false
            webViewCallbacks.onPageLoadFinish(webViewData)
        }
    }

    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
        if (webViewData.isAIChatWebView) {
            setStatusBarHeight(view, webViewData.statusBarHeight)
        }
        super.onPageStarted(view, url, favicon)
        url?.let { webViewCallbacks.onPageStarted(view, it) }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        response: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, response)
        // Process only main request errors, means the html is not loaded.
        if ((request != null) && !request.isForMainFrame) {
            return
        }
        // Any HTTP error response on the main frame shows a generic error. The loading state and
        // the finish flag are left unchanged.
        response?.let { onLoadFailed(ErrorType.GENERIC_ERROR) }
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?,
    ): Boolean {
        // didCrash exists only from API 26, so older devices always log the second message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            detail?.didCrash() == true
        ) {
            Timber.e(Exception("WebView's render process has crashed."))
        } else {
            Timber.e(Exception("WebView's render process has crashed or has been killed by the system."))
        }
        // The dead WebView can't be used again: it leaves its parent and is destroyed.
        (view?.parent as? ViewGroup)?.removeView(view)
        view?.destroy()
        // Returning true tells the system the app handled the loss, so the app process is not
        // killed.
        return true
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        webViewCallbacks.onRequestIntercepted(view, request)
        // The callback only observes the request. The default result is null, so the WebView loads
        // the resource itself.
        return super.shouldInterceptRequest(view, request)
    }

    companion object {
        fun setStatusBarHeight(
            view: WebView?,
            height: Int,
        ) {
            // Non-positive heights and a missing view leave the page untouched.
            if (height <= 0 || view == null) {
                return
            }

            // This divides physical pixels by density to get CSS pixels. For example, 72 at
            // density 3.0 gives 24.0, which %f writes as '24.000000px'.
            val userMultiplier = height / (view.resources.displayMetrics.density)

            view.evaluateJavascript(
                String.format(
                    Locale.US,
                    "document.documentElement.style.setProperty('--status-bar-height', '%fpx');",
                    userMultiplier,
                ),
                null,
            )
        }
    }
}
