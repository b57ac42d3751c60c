/*
 * Draws the checkbox of a dialog checkbox row, bound two-way to a MutableState owned by the
 * caller. Vertical padding comes from the constructor and trailing padding from the app theme
 * dimensions.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class DialogCheckboxRowContent(
    private val paddingTop: Dp,
    private val paddingBottom: Dp,
    private val checked: MutableState<Boolean>,
    private val checkboxColors: CheckboxColors,
) {
    @Composable
    operator fun invoke() {
        // The tagged modifier is not applied to the checkbox below.
        Modifier.withTestTag("CheckboxTestTag")
        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = it },
            modifier = Modifier.padding(
                top = paddingTop,
                end = AppTheme.dimens.horizontalPadding,
                bottom = paddingBottom
            ),
            colors = checkboxColors
        )
    }
}
