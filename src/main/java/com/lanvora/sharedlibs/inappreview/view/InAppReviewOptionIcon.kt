/*
 * Draws a drawable resource as an image, tinted with the given colour when one is supplied.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

internal class InAppReviewOptionIcon(
    @DrawableRes private val iconRes: Int,
    private val tint: Color?,
) {
    @Composable operator fun invoke() {
        // A null tint leaves colorFilter null, so the drawable keeps its own colours.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "Unchecked",
            colorFilter = tint?.let { ColorFilter.tint(it) }
        )
    }
}
