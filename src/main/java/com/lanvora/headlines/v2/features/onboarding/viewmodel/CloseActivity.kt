package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 * Side effect: Signal that the Activity should finish.
 */
data object CloseActivity : OnboardingSideEffects()
