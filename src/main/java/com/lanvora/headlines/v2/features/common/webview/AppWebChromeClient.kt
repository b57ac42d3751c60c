/*
 * Shows a page's custom view, such as full-screen video, by adding it on top of the activity's
 * decor view. It removes that view on hide and restores the requested orientation saved at show
 * time. When fast click is enabled, each load that reaches 100% progress sets a TouchInterceptor
 * as the web view's touch listener.
 */
package com.lanvora.headlines.v2.features.common.webview

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

class AppWebChromeClient(
    private val activity: Activity,
    private val isFastClickEnabled: Boolean
) : WebChromeClient() {

    private var originalOrientation = 0
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (isFastClickEnabled && newProgress == 100) {
            view?.setOnTouchListener(TouchInterceptor(0))
        }
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A show request while a view is already showing hides the current view and drops the new
        // one, and its callback is never stored.
        if (customView != null) {
            onHideCustomView()
            return
        }

        // Store state and show the custom content on top of the window
        customView = paramView
        originalOrientation = activity.requestedOrientation
        customViewCallback = paramCustomViewCallback
        (activity.window.decorView as FrameLayout).addView(customView)
    }

    override fun onHideCustomView() {
        // Clean up UI after custom content is closed
        (activity.window.decorView as FrameLayout).removeView(customView)
        customView = null
        activity.requestedOrientation = originalOrientation
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
