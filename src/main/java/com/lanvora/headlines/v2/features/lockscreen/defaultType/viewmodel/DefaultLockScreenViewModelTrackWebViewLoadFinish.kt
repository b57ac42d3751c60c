/*
 * Reports a finished web view load to eventsTracker inside an Orbit intent, without switching
 * dispatcher.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import org.orbitmvi.orbit.syntax.simple.intent

internal fun DefaultLockScreenViewModel.trackWebViewLoadFinish(
    webViewData: WebViewData
) {
    intent {
        eventsTracker.trackWebViewLoadFinish(webViewData)
    }
}
