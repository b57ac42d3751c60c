package com.lanvora.headlines.v2.features.onboarding.model.models

/**
 * The onboarding dialogs, in the order FlowConfigFactory may queue them; NOTHING when none is shown.
 */
enum class OnboardingDialogDestination {
    NOTHING,
    WELCOME,
    UPGRADE,
    CCPA,
    PROMINENT_DISCLOSURE,
}
