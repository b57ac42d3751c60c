/*
 * A data-free SettingsAction singleton, so every dispatch compares equal.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

internal data object AdInspectorClicked : SettingsAction()
