/*
 * Renders RoundedActionButtonContent inside AppTheme with fixed sample arguments: the label
 * "Button", enabled, non-scalable text off, a no-op click handler and the default Material button
 * colors. This lets the button be viewed without real data.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.resources.AppTheme

internal class RoundedActionButtonPreviewContent {
    @Composable
    fun Content() {
        AppTheme {
            RoundedActionButtonContent(
                modifier = Modifier,
                buttonText = "Button",
                enabled = true,
                enableNonScalableText = false,
                onClick = {},
                buttonColors = ButtonDefaults.buttonColors(),
                textStyle = null
            ).Content()
        }
    }
}
