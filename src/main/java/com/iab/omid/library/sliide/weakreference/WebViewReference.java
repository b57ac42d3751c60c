/*
 * Holds a WebView weakly; a non-WebView argument fails the cast with ClassCastException.
 */
package com.iab.omid.library.sliide.weakreference;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewReference extends WeakReference<WebView> {
    public WebViewReference(Object referent) {
        super((WebView) referent);
    }
}
