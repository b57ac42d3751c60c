/*
 * Deferred call to h.c with a captured WebView and script. h.b posts it to the WebView's handler
 * when the caller is on another thread.
 */
package com.iab.omid.library.adsbynimbus.internal;

import android.webkit.WebView;

class h$a implements Runnable {
    final h c;
    final WebView a;
    final String b;

    public h$a(h bridge, WebView webView, String script) {
        this.c = bridge;
        this.a = webView;
        this.b = script;
    }

    @Override
    public final void run() {
        this.c.getClass();
        h.c(this.a, this.b);
    }
}
