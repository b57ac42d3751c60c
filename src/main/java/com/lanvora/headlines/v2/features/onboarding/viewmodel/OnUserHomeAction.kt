package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: the user has pressed the home button
 */
data object OnUserHomeAction : OnBoardingAction()
