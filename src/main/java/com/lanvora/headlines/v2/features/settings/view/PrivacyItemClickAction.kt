/*
 * Binds one SettingsItem to an item callback, giving a no-argument click that passes that same
 * item when invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

private class PrivacyItemClickAction(
    private val onItemClick: (SettingsItem) -> Unit,
    private val item: SettingsItem,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
