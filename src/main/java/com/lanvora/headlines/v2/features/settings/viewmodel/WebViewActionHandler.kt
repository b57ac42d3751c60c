/*
 * Handles a web view action callback by closing the web view only when shouldCloseWebView is true.
 * The action type is received but not used, so every action type is treated alike.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel

@Suppress("OPT_IN_USAGE")
private class WebViewActionHandler(
    private val viewModel: SettingsViewModel
) : (WebViewActionType, Boolean) -> Unit {
    override fun invoke(actionType: WebViewActionType, shouldCloseWebView: Boolean) {
        if (shouldCloseWebView) {
            viewModel.closeWebView()
        }
    }
}
