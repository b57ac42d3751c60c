package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: User pressed continue on CCPA Dialog
 */
data object OnCCPAContinue : OnBoardingAction()
