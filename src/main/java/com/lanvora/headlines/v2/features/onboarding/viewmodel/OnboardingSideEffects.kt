package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 * Root of the one-off effects DialogOnboardingViewModel posts to the onboarding screen.
 */
sealed class OnboardingSideEffects
