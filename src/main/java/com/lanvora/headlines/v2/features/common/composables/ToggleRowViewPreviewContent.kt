/*
 * Renders a sample row in the app theme for the IDE preview, with a checked switch, a divider and
 * a toggle callback that does nothing.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.InTheme

@Preview
@Composable
fun ToggleRowViewPreview() {
    InTheme {
        ToggleRowView(
            title = "Gimme breaking news!",
            subtitle = "Subtitle could be long",
            isChecked = true,
            showDivider = true
        ) { }
    }
}
