/*
 * Back-button callback that sends PrivacyBackClicked through the given action function each time
 * it is invoked.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacyBackClicked
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction

class BackClickHandler(
    private val doAction: (PrivacySettingsAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        doAction(PrivacyBackClicked)
    }
}
