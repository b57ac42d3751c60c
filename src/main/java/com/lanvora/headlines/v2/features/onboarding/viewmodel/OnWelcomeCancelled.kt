package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: Welcome Dialog cancelled
 */
data object OnWelcomeCancelled : OnBoardingAction()
