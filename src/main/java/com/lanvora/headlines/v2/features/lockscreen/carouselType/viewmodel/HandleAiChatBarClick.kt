package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The click is tracked even when no AI chat bar is set, though nothing is opened then.
 */
internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAiChatBarClick(viewModel: CarouselLockScreenViewModel) {
    viewModel.aiChatEventTracker.trackAiChatBarClicked()
    state.aiChatBar?.let { aiChatBar ->
        val webViewData = WebViewData(
            url = aiChatBar.url,
            openLinksInBrowser = true,
            deviceSetupComplete = true,
            colorScheme = state.webViewColorScheme,
            isAiChat = true,
            showCloseButton = true,
            statusBarHeight = viewModel.deviceInfoUtil.getStatusBarHeight(),
        )
        // Opened through the lock-screen link handler, not the content SDK.
        viewModel.handleOnOpenLinkOnLockScreen(this, webViewData = webViewData, openInContentSdk = false)
    }
}
