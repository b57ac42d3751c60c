/*
 * Side effect asking the view to open the given URL in an external browser.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel

data class OpenLinkOnExternalBrowser(val url: String) : OnboardingSideEffects()
