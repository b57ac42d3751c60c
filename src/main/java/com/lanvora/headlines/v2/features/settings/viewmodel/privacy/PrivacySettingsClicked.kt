package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

/**
 * Privacy settings action that carries the SettingsItem of a clicked privacy entry.
 */
data class PrivacySettingsClicked(val item: SettingsItem) : PrivacySettingsAction()
