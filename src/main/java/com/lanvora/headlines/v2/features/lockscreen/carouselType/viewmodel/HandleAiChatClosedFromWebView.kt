/*
 * When the AI chat web view is closed, records a page-close event with a null argument and then
 * posts CloseWebView, in that order, without touching the state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAiChatClosedFromWebView(viewModel: CarouselLockScreenViewModel) {
    viewModel.aiChatEventTracker.trackPageClose(null)
    postSideEffect(CloseWebView)
}
