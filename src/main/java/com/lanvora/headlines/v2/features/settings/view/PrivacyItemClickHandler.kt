/*
 * Item callback that accepts any SettingsItem and does nothing with it.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem

private object PrivacyItemClickHandler : (SettingsItem) -> Unit {
    override fun invoke(item: SettingsItem) {
        /* Intentional No-Op */
    }
}
