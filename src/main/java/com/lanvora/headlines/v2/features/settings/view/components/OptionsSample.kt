/*
 * Renders the Options list with two unselected sample feedback entries inside a coloured Box, so
 * the list can be viewed on its own.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption

@Composable
internal fun OptionsSample() {
    Box(modifier = Modifier.background(Color.j())) {
        // Both options start unselected and onClick is empty, so clicking never changes which
        // option is selected.
        Options(
            modifier = Modifier.d(),
            options = listOf(
                FeedbackOption(isSelected = false, title = "I prefer my old lockscreen"),
                FeedbackOption(isSelected = false, title = "Device Performance")
            ),
            onClick = {}
        )
    }
}
