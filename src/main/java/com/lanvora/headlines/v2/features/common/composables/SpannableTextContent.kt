/*
 * Holds one string and, when Content runs, passes it unchanged to SpannableText as infoText.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

internal class SpannableTextContent(private val infoText: String) {
    @Composable
    fun Content() {
        SpannableText(
            infoText = infoText
        )
    }
}
