package com.lanvora.headlines.v2.features.common.resources

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/**
 * Draws a drawable resource (bitmap or vector); callers name the id image, resId or vectorResId.
 */
@Composable
fun Image(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int = 0,
    @DrawableRes resId: Int = image,
    @DrawableRes vectorResId: Int = resId,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
) = androidx.compose.foundation.Image(
    painter = painterResource(vectorResId),
    contentDescription = contentDescription,
    modifier = modifier,
    colorFilter = colorFilter,
)
