package com.lanvora.headlines.v2.core

import com.lanvora.headlines.v2.core.utils.model.WebViewData

interface WebViewErrorTracker {
    fun trackError(webViewData: WebViewData)
}
