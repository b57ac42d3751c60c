/*
 * Shows ManualFeedback in its active state inside a coloured Box, filled with sample labels, so
 * the input can be viewed on its own.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel

@Composable
internal fun ManualFeedbackSample() {
    Box(modifier = Modifier.background(Color.j())) {
        // The text starts empty and the counter shows 250/250, which matches charLimit 250. The
        // change callback ignores both of its arguments, so typing never updates the field.
        ManualFeedback(
            manualFeedback = ManualFeedbackModel(
                title = "Additional Comments",
                placeholderText = "What else can we improve?",
                feedbackType = "Optional",
                charLimit = 250,
                charLimitDisplay = "250/250",
                feedbackText = ""
            ),
            isActive = true,
            onFeedbackValueChange = {_, _ ->
            }
        )
    }
}
