/*
 * SettingsAction wrapping the SettingsItem chosen among privacy settings.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

internal data class PrivacySettingsClick(val item: SettingsItem) : SettingsAction()
