package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 * Root of the user actions the onboarding dialogs send to DialogOnboardingViewModel.onAction.
 */
sealed class OnBoardingAction
