/*
 * Side effect carrying a URL to open outside the app.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

data class MoveToExternalBrowser(val url: String) : SettingsSideEffects()
