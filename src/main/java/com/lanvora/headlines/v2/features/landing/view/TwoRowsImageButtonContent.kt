/*
 * Lays out the inside of a button as a tinted icon next to a column holding a title, a description
 * and a divider beneath them. It is built as an extension on RowScope, so callers must invoke it
 * inside a Row, such as a button's content slot. ImageFactory receives both the nullable URL and
 * the drawable resource passed as fallbackImage.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ImageFactory
import com.lanvora.headlines.v2.features.common.resources.DividerGray
import com.lanvora.headlines.v2.features.common.resources.NeutralNight
import com.lanvora.headlines.v2.features.common.resources.NeutralSlate
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.landing.view.resources.LandingPageIconTint

/**
 * Holds fixed display data, so each instance renders the same content every time Content is
 * called.
 */
internal class TwoRowsImageButtonContent(
    private val imageUrl: String?,
    @DrawableRes private val fallbackImage: Int,
    private val title: String,
    private val description: String,
) {
    /**
     * Declared on RowScope only so it can be called from a Row's content lambda; the body never
     * uses the receiver itself.
     */
    @Composable
    fun RowScope.Content() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The top padding matches the title's top padding of spacingSmall, so the icon lines
            // up with the first text line. The empty contentDescription gives it no spoken label,
            // and the tint recolours the image with LandingPageIconTint whatever its source
            // colours.
            ImageFactory(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.spacingMedium,
                        end = AppTheme.dimens.spacingMedium,
                        top = AppTheme.dimens.spacingSmall
                    )
                    .size(AppTheme.dimens.spacingLarge),
                url = imageUrl,
                contentDescription = "",
                colorFilter = ColorFilter.tint(LandingPageIconTint),
                fallbackImage = fallbackImage,
            )
            Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
                // The 18.sp line height is set on a copy, so the shared h5 style stays unchanged
                // for other callers.
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        top = AppTheme.dimens.spacingSmall,
                        end = AppTheme.dimens.spacingMedium
                    ),
                    color = NeutralNight,
                    style = typography
                        .h5
                        .copy(lineHeight = 18.sp),
                )
                // Its bottom padding is the only space between the text and the divider below it.
                Text(
                    text = description,
                    modifier = Modifier.padding(
                        end = AppTheme.dimens.spacingMedium,
                        bottom = AppTheme.dimens.spacingMedium
                    ),
                    color = NeutralSlate,
                    style = typography.subtitle2
                )

                Divider(
                    color = DividerGray
                )

            }
        }
    }
}
