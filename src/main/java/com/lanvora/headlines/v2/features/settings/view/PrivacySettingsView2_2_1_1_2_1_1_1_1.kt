/*
 * Click callback bound to one settings item: each call sends a LinkItemClick carrying that item
 * through the action function, so every link row needs its own handler instance.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.LinkItemClick
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction

class LinkItemClickHandler(
    private val doAction: (PrivacySettingsAction) -> Unit,
    private val item: SettingsItem
) : () -> Unit {

    override fun invoke() {
        doAction(LinkItemClick(item))
    }
}
