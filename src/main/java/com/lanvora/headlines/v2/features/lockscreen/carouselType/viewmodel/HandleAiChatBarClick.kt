/*
 * Handles a tap on the AI chat bar inside an Orbit intent. It records the click with
 * aiChatEventTracker. Then, only when the state holds an aiChatBar, it builds full-screen AI chat
 * WebViewData from the bar's url and the state's colour scheme and bottom-bar flag, and opens it
 * through the view model.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAiChatBarClick(viewModel: CarouselLockScreenViewModel) {
    // The click is tracked even when aiChatBar is null and nothing gets opened.
    viewModel.aiChatEventTracker.trackDynamicItemClick()
    state.aiChatBar?.let { aiChatBar ->
        val webViewData = WebViewData(
            url = aiChatBar.url,
            webViewColorScheme = state.webViewColorScheme,
            isAIChatWebView = true,
            isFullScreenWebView = true,
            showBottomNavBar = state.showBottomNavBarInWebView,
        )
        // Passes this syntax scope and launchAsActivity = false to the view model's open-link
        // handler.
        viewModel.handleOnOpenLinkOnLockScreen(this, webViewData = webViewData, launchAsActivity = false)
    }
}
