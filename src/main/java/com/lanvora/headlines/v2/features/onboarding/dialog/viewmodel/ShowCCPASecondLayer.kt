/*
 * Effect showing the CCPA second layer; showCloseButton defaults to true.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

data class ShowCCPASecondLayer(
        val showCloseButton: Boolean = true
) : OnboardingSideEffects()
