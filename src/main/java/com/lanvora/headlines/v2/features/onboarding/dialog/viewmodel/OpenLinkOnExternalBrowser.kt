/*
 * Effect asking the host to open a URL in an external browser.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel

data class OpenLinkOnExternalBrowser(
        val url: String
) : OnboardingSideEffects()
