/*
 * Side effect carrying a URL to open in a WebView.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

data class OpenLinkOnWebView(val url: String) : SettingsSideEffects()
