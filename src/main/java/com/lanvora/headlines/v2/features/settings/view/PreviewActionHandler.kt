package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction

/**
 * Ignores every action, letting previews render without a view model.
 */
internal val PreviewActionHandler: (PrivacySettingsAction) -> Unit = { }
