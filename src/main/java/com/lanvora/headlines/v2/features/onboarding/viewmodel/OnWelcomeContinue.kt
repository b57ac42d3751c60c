package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: User pressed continue on the Welcome Dialog, accepted or not the opt-in
 */
data class OnWelcomeContinue(val accepted: Boolean) : OnBoardingAction()
