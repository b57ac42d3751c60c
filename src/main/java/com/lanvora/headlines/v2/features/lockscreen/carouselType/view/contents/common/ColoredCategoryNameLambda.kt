/*
 * Draws a content category as one line of uppercase caption text on a rounded, colored box. The
 * class captures the category text and its background color, so the label can be built now and
 * composed later through invoke.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentCategoryRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuTitleLetterSpacing

/**
 * Both values are fixed when the object is built, so every invoke draws the same label and color.
 */
private class ColoredCategoryNameLambda(
    private val category: String,
    private val categoryBackgroundColor: Color
) {
    @Composable
    operator fun invoke() {
        // The background comes before the padding, so the color and rounded corners also cover the
        // horizontal padding; in the other order the colored area would shrink to the text alone.
        Box(
            Modifier
                .background(categoryBackgroundColor, RoundedCornerShape(contentCategoryRadius))
                .padding(start = AppTheme.dimens.horizontalPadding,end = AppTheme.dimens.horizontalPadding)
        ) {
            // The text is uppercased at draw time and held to one line, so a category too long for
            // the available width ends in an ellipsis instead of wrapping and making the box
            // taller.
            Text(
                text = category.uppercase(),
                color = ContentTextColor,
                style = typography.caption.copy(
                    fontSize = FontSize.fontSize10,
                    letterSpacing = MpuTitleLetterSpacing
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
