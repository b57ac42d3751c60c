package com.lanvora.sharedlibs.mraid.executor

import android.webkit.WebView
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

class MainThreadExecutor(view: WebView) : Executor {
    /**
     * Held weakly so this executor never keeps the WebView alive after it is destroyed.
     */
    private val viewRef = WeakReference(view)

    /** Posts to the view's handler; dropped when the view is gone. */
    override fun execute(command: Runnable) {
        viewRef.get()?.post(command)
    }
}
