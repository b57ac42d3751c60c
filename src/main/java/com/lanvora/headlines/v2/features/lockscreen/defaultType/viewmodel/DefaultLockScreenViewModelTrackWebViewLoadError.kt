/*
 * Reports a web view load error for the given WebViewData to eventsTracker inside an Orbit intent.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.intent

internal fun DefaultLockScreenViewModel.trackWebViewLoadError(
    webViewData: WebViewData
) {
    intent {
        // Tracking runs on defaultDispatcher rather than on the intent's own context.
        withContext(defaultDispatcher) {
            eventsTracker.trackWebViewLoadError(webViewData)
        }
    }
}
