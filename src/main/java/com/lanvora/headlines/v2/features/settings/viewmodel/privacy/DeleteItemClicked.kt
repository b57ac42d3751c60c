/*
 * Privacy settings action that carries the SettingsItem from a delete click.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

data class DeleteItemClicked(val item: SettingsItem) : PrivacySettingsAction()
