/*
 * Forwards the text unchanged to RoundText and sets no other arguments.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
fun RoundTextContent(text: String) {
    RoundText(
        text = text,
    )
}
