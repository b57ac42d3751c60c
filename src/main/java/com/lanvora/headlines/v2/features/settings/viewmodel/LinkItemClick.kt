/*
 * SettingsAction wrapping a SettingsItem; equality follows the wrapped item.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

internal data class LinkItemClick(val item: SettingsItem) : SettingsAction()
