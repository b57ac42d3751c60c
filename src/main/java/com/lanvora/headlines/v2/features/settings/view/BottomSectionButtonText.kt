/*
 * Draws the bottom button's label inside a row, taking the string from the model's button and
 * applying the shared button colour and typography.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.AppTypography
import com.lanvora.headlines.v2.features.common.resources.ButtonTextColor
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel

@Composable
internal fun RowScope.BottomSectionButtonText(model: DisableSettingsModel) {
    // Start and end padding use the same theme value, so the label keeps an equal inset from both
    // edges of the row whatever the layout direction.
    Text(
        text = model.button.text,
        color = ButtonTextColor,
        textAlign = TextAlign.a(),
        modifier = Modifier.padding(
            start = AppTheme.dimensions.horizontalPadding,
            end = AppTheme.dimensions.horizontalPadding,
        ),
        style = AppTypography.buttonText
    )
}
