package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: User pressed continue on prominent disclosure Dialog
 */
data object OnProminentDisclosureContinue : OnBoardingAction()
