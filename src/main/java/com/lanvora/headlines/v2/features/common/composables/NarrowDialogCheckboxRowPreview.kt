/*
 * Previews NarrowDialogCheckboxRow inside Theme as checked; the change callback does nothing, so
 * toggling in an interactive preview leaves checked at true.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.Theme

@Preview
@Composable
fun NarrowDialogCheckboxRowPreview() {
    Theme {
        NarrowDialogCheckboxRow(
            text = "Text",
            checked = true,
            onCheckedChanged = { },
        )
    }
}
