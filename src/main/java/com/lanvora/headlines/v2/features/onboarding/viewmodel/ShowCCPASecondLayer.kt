package com.lanvora.headlines.v2.features.onboarding.viewmodel

/**
 * Side effect: show the consent banner's second layer.
 */
data class ShowCCPASecondLayer(val showCloseButton: Boolean = true) : OnboardingSideEffects()
