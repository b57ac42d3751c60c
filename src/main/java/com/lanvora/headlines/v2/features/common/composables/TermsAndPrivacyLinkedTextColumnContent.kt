/*
 * Lays out two clickable texts in a column, first the terms of use and then the privacy policy.
 * Tapping either one opens its own address through the supplied UriHandler. Both texts use the
 * same typography style, and the second sits 20 dp below the first.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

internal class TermsAndPrivacyLinkedTextColumnContent(
    private val termOfUse: String,
    private val privacyPolicy: String,
    private val uriHandler: UriHandler,
    private val termOfUseUrl: Any,
    private val privacyPolicyUrl: Any
) {
    @Composable
    public fun termsAndPrivacyLinkedTextColumn() {
        Column {
            Text(
                text = termOfUse,
                modifier = Modifier.clickable {
                    // The url is typed Any, so toString() turns whatever object was given into the
                    // string that openUri needs. The conversion happens on each click, not during
                    // composition.
                    uriHandler.openUri(termOfUseUrl.toString())
                },
                style = MaterialTheme.typography.a()
            )

            Text(
                text = privacyPolicy,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clickable {
                        uriHandler.openUri(privacyPolicyUrl.toString())
                    },
                style = MaterialTheme.typography.a()
            )
        }
    }
}
