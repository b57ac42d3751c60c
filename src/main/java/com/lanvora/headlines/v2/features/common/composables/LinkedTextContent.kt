/*
 * Adapts a caller-facing signature to LinkedText, renaming textStyle to style and passing
 * description, the linkedText map and the click callback through unchanged.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun LinkedTextContent(
    modifier: Modifier,
    textStyle: TextStyle,
    description: String,
    linkedText: Map<String, String>,
    onLinkClicked: (title: String, actionUrl: String) -> Unit,
) {
    LinkedText(
        modifier = modifier,
        style = textStyle,
        description = description,
        linkedText = linkedText,
        onLinkClicked = onLinkClicked,
    )
}
