/*
 * A callback that opens the privacy policy address through uriHandler. It converts the Any-typed
 * url with toString() each time it is invoked.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.platform.UriHandler

internal class TermsAndPrivacyOpenPrivacyAction(private val uriHandler: UriHandler, private val privacyPolicyUrl: Any) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(privacyPolicyUrl.toString())
    }
}
