package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: Action fired when web view is closed
 */
data object OnCloseWebView : OnBoardingAction()
