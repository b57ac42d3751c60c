package com.lanvora.headlines.v2.features.settings.view

/**
 * Ignores every action, letting previews render without a view model. Typed on Any so it serves
 * both the SettingsAction and the PrivacySettingsAction previews.
 */
internal val PreviewActionHandler: (Any) -> Unit = { /* Intentional No-Op */ }
