package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Holds every argument for RoundedActionButton so the call can be made later from Content; all
 * values pass through unchanged, and a null textStyle is handed on as null.
 */
internal class RoundedActionButtonContent(
    private val modifier: Modifier,
    private val buttonText: String,
    private val enabled: Boolean,
    private val enableNonScalableText: Boolean,
    private val onClick: () -> Unit,
    private val buttonColors: ButtonColors,
    private val textStyle: TextStyle?
) {
    @Composable
    fun Content() {
        RoundedActionButton(
            modifier = modifier,
            buttonText = buttonText,
            enabled = enabled,
            enableNonScalableText = enableNonScalableText,
            onClick = onClick,
            buttonColors = buttonColors,
            textStyle = textStyle
        )
    }
}
