package com.lanvora.headlines.v2.features.settings.viewmodel

/**
 * Stateless action for a tap on the copy info control.
 */
internal data object OnCopyInfoClicked : SettingsAction()
