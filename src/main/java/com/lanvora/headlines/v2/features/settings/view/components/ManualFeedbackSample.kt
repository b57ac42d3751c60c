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
        ManualFeedback(
            model = ManualFeedbackModel(
                title = "Additional Comments",
                hint = "What else can we improve?",
                optional = "Optional",
                maxTextLength = 250,
                charactersCount = "250/250",
                text = ""
            ),
            showErrorField = true,
            onTextChange = {_, _ ->
            }
        )
    }
}
