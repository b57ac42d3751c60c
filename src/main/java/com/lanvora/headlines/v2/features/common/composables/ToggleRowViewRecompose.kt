/*
 * Public entry point for the toggle row, which passes every argument unchanged to the internal
 * ToggleRowViewContent composable.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.runtime.Composable

@Composable
fun ToggleRowView(
    title: String,
    subtitle: String,
    isChecked: Boolean,
    showDivider: Boolean,
    onToggleChanged: (Boolean) -> Unit
) {
    ToggleRowViewContent(
        title,
        subtitle,
        isChecked,
        showDivider,
        onToggleChanged
    )
}
