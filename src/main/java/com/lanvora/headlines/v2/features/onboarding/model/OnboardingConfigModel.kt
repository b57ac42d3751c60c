package com.lanvora.headlines.v2.features.onboarding.model

/**
 * Holds the configuration of the onboarding screens.
 *
 * @param welcomeScreenInfo Content of the welcome screen.
 * @param upgradeScreenInfo Content of the upgrade screen.
 * @param ccpaScreenInfo Content of the CCPA screen.
 * @param prominentDisclosureInfo Content of the prominent disclosure screen.
 * @param consentScreenInfo Content of the consent screen.
 * @param customizeTopicsScreenInfo Content of the topic customization screen.
 * @param mcmIntentScreenInfo Content of the MCM intent screen.
 * @param isCalifornianUser Flag indicating if the user is in California.
 * @param isDisabled Flag to disable the onboarding.
 * @param showOnLockscreen Flag indicating if the lockscreen should be shown.
 * @param displayFrequency Display frequency settings.
 */
data class OnboardingConfigModel(
    val welcomeScreenInfo: OnboardingScreenModel?,
    val upgradeScreenInfo: OnboardingScreenModel?,
    val ccpaScreenInfo: OnboardingScreenModel?,
    val prominentDisclosureInfo: OnboardingScreenModel?,
    val consentScreenInfo: OnboardingScreenModel?,
    val customizeTopicsScreenInfo: OnboardingScreenModel?,
    val mcmIntentScreenInfo: OnboardingScreenModel?,
    val isCalifornianUser: Boolean,
    val isDisabled: Boolean,
    val showOnLockscreen: Boolean,
    val displayFrequency: DisplayFrequencyModel?
)
