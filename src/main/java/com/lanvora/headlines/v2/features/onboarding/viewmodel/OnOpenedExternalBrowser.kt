package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: Action fired when user opened browser externally
 */
data object OnOpenedExternalBrowser : OnBoardingAction()
