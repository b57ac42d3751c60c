/*
 * Draws the second landing item's button face as its label alone, in white 16sp black-weight h1
 * text with no icon. It indexes items[1], so the model must contain at least two items whenever
 * this content composes, or it throws.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel

internal class BottomSectionSecondItemButtonContent(
    private val appLandingModel: AppLandingModel,
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        Text(
            text = appLandingModel.items[1].label,
            style = typography.h1.copy(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 0.15.sp,
            )
        )
    }
}
