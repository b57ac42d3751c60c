package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Handles webview page close.
 *
 * Tracks the webview page closed event, closes the webview and conditionally
 * reloads the post-click content.
 *
 * @see CloseWebView
 * @see DefaultLockScreenViewModel.getPostClickContent
 */
internal class OnPageCloseBlock(
    private val model: DefaultLockScreenViewModel,
    private val webViewData: WebViewData,
    private val actionType: WebViewActionType,
    private val shouldReloadContent: Boolean,
) : SyntaxBlock {

    /**
     * The closed event is tracked first, using the webViewData and actionType fixed at
     * construction.
     */
    override suspend fun invoke(syntax: SimpleSyntaxType) = with(syntax) {
        model.eventsTracker.trackPageClose(webViewData, actionType)
        postSideEffect(CloseWebView)
        // The webview is closed either way; post-click content is reloaded only when the caller
        // asked for it.
        if (shouldReloadContent) {
            with(model) { getPostClickContent() }
        }
    }
}
