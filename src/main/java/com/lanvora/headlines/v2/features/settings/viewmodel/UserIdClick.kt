package com.lanvora.headlines.v2.features.settings.viewmodel

/**
 * Fired when the user taps the User ID item; the VM tracks the click and shows a
 * "Copied to clipboard" SnackBar.
 */
data object UserIdClick : SettingsAction()
