/*
 * A callback that opens the terms of use address through uriHandler. It converts the Any-typed url
 * with toString() each time it is invoked.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.ui.platform.UriHandler

internal class TermsAndPrivacyOpenTermsAction(private val uriHandler: UriHandler, private val termOfUseUrl: Any) : () -> Unit {
    override fun invoke() {
        uriHandler.openUri(termOfUseUrl.toString())
    }
}
