package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

/**
 * Sealed base of the privacy screen actions, so a when expression over them can be exhaustive.
 */
sealed class PrivacySettingsAction
