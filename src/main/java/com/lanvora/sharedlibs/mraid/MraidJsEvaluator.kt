/*
 * Holds the ad web view weakly so MraidEventSender can run scripts in it.
 */
package com.lanvora.sharedlibs.mraid

import android.webkit.WebView
import java.lang.ref.WeakReference

class MraidJsEvaluator(val webViewRef: WeakReference<WebView>)
