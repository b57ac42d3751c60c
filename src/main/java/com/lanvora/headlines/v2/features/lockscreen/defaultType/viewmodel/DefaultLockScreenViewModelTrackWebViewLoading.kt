/*
 * Reports that a web view has started loading to eventsTracker inside an Orbit intent, without
 * switching dispatcher.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import org.orbitmvi.orbit.syntax.simple.intent

internal fun DefaultLockScreenViewModel.trackWebViewLoading(
    webViewData: WebViewData
) {
    intent {
        eventsTracker.trackWebViewLoading(webViewData)
    }
}
