package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction

/**
 * Preview-only action sink: every SettingsAction is dropped, so no view model is needed.
 */
private object PreviewActionHandler : (SettingsAction) -> Unit {
    override fun invoke(action: SettingsAction) {
        /* Intentional No-Op */
    }
}
