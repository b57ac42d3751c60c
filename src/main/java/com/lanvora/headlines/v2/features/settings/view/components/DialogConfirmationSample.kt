package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.model.models.ActionButtonConfig
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

@Composable
internal fun DialogConfirmationSample() {
    // Preview data only; all callbacks are no-ops, so buttons and close do nothing here.
    DialogConfirmation(
        config = DialogConfig(
            title = "title",
            description = listOf("this is the description"),
            leftButtonConfig = ActionButtonConfig(name = "Left button"),
            rightButtonConfig = ActionButtonConfig(name = "right button")
        ),
        onLeftAction = {},
        onRightAction = {},
        onClose = {}
    )
}
