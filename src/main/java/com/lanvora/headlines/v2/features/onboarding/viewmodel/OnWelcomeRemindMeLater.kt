package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 *Description: User chose to be reminded of the welcome dialog later
 */
data object OnWelcomeRemindMeLater : OnBoardingAction()
