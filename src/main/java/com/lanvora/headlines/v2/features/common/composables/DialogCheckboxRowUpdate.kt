/*
 * Captures every argument of a DialogCheckboxRow call and passes them on unchanged when invoked,
 * so the row can be configured in one place and composed elsewhere.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class DialogCheckboxRowUpdate(
    private val label: String,
    private val checked: MutableState<Boolean>,
    private val modifier: Modifier,
    private val paddingTop: Dp,
    private val paddingBottom: Dp,
    private val horizontalAlignment: Alignment.Horizontal,
    private val colors: CheckboxColors,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so the field order here must match DialogCheckboxRow's
        // parameter list.
        DialogCheckboxRow(
            label,
            checked,
            modifier,
            paddingTop,
            paddingBottom,
            horizontalAlignment,
            colors
        )
    }
}
