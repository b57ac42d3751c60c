package com.lanvora.sharedlibs.mraid.executor

import android.webkit.WebView
import java.lang.ref.WeakReference

class MainThreadExecutor(view: WebView) {
    /**
     * Held weakly so this executor never keeps the WebView alive after it is destroyed.
     */
    private val viewRef = WeakReference(view)
}
