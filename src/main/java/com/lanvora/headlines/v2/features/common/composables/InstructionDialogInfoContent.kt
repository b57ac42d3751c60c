/*
 * Forwards position, descriptionItem and modifier unchanged to InstructionDialogInfo; the modifier
 * defaults to the plain Modifier, so callers may omit it.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun InstructionDialogInfoContent(
    position: String,
    descriptionItem: String,
    modifier: Modifier = Modifier,
) {
    InstructionDialogInfo(
        modifier = modifier,
        position = position,
        descriptionItem = descriptionItem,
    )
}
