/*
 * Stores every argument of TermsAndPrivacyLinkedText as a constructor field, so that content() can
 * make the call later. Each value is passed through unchanged, including the two-string
 * onLinkClicked callback.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class TermsAndPrivacyLinkedTextContent(
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val description: String,
    private val linkedText: Map<String, String>,
    private val onLinkClicked: (String, String) -> Unit
) {
    @Composable
    public fun content() {
        TermsAndPrivacyLinkedText(
            modifier = modifier,
            textStyle = textStyle,
            description = description,
            linkedText = linkedText,
            onLinkClicked = onLinkClicked
        )
    }
}
