/*
 * Previews InstructionDialogInfoContent inside Theme with a numbered position label and one
 * instruction sentence, the form of a single step in a list.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanvora.headlines.v2.features.common.resources.Theme

@Preview
@Composable
fun InstructionDialogInfoPreview() {
    Theme {
        InstructionDialogInfoContent(
            position = "1.",
            descriptionItem = "Long press the Chrome icon for 2 seconds",
        )
    }
}
