/*
 * Renders each description of a DialogConfig in list order, following each one with a Spacer sized
 * by the theme's item spacing.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.dialogDescription
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.model.models.DialogConfig

@Composable
internal fun DialogViewDescriptions(dialogConfig: DialogConfig) {
    // An empty descriptions list renders nothing, and a non-empty list also ends with a spacer
    // after its last description.
    dialogConfig.descriptions.forEach { description ->
        dialogDescription(description)
        Spacer(modifier = Modifier.f(AppTheme.dimens.itemSpacing))
    }
}
