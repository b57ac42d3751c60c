/*
 * Privacy settings action that carries the SettingsItem of a clicked link entry.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

data class LinkItemClick(val item: SettingsItem) : PrivacySettingsAction()
