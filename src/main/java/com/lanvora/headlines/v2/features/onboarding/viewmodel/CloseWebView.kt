package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 * Side effect: Signal that the WebView should close.
 */
object CloseWebView : OnboardingSideEffects()
