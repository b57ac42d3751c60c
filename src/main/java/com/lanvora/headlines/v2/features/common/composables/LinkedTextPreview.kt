/*
 * Previews LinkedTextContent inside Theme with 16 dp padding and body2 typography, using a
 * description that holds one HTML anchor.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.Theme
import kotlinx.collections.immutable.toPersistentMap

@Preview
@Composable
fun LinkedTextPreview() {
    Theme {
        // The anchor's href "please" is the same string as the only key in linkedText, and the map
        // is converted to a persistent map before it is passed.
        LinkedTextContent(
            modifier = Modifier.padding(16.dp),
            textStyle = MaterialTheme.typography.body2,
            description = "What about <a href=\"please\">Privacy Policy?</a>",
            linkedText = mapOf("please" to "https://ya.ru").toPersistentMap(),
            onLinkClicked = { url, mimeType -> },
        )
    }
}
