/*
 * A data-free public SettingsAction singleton; AdInspectorClicked, by contrast, is internal.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

data object BackClicked : SettingsAction()
