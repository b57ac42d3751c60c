/*
 * SettingsAction carrying the clicked ToggleViewItem; equality follows that item.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem

internal data class HeadlineToggleItemClick(val item: ToggleViewItem) : SettingsAction()
