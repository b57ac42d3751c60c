/*
 * Renders DialogConfirmation with a placeholder title, one description line and two labelled
 * buttons, so the dialog can be viewed on its own.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

@Composable
internal fun DialogConfirmationSample() {
    // Every button and back callback is empty, so using the sample changes nothing.
    DialogConfirmation(
        dialogConfig = DialogConfig(
            title = "title",
            descriptions = listOf("this is the description"),
            leftActionButtonConfig = ActionButtonConfig(label = "Left button"),
            rightActionButtonConfig = ActionButtonConfig(label = "right button")
        ),
        leftActionButton = {},
        rightActionButton = {},
        onBackClicked = {}
    )
}
