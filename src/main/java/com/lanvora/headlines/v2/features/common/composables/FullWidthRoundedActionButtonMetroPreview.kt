/*
 * Renders FullWidthRoundedActionButton in an IDE preview inside Theme, using the metro color set,
 * non-scalable text and a click handler that does nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.Theme

@Preview
@Composable
fun FullWidthRoundedActionButtonMetroPreview() {
    Theme {
        FullWidthRoundedActionButton(
            enableNonScalableText = true,
            text = "Action",
            colors = ActionButtonDefaults.metroActionButtonColors(),
            onClick = {},
        )
    }
}
