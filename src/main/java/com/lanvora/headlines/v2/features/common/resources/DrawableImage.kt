package com.lanvora.headlines.v2.features.common.resources

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * Draws a drawable resource (the lock-screen icons and pointers).
 */
@Composable
fun drawableImage(
    @DrawableRes id: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = androidx.compose.foundation.Image(painterResource(id), contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)

/**
 * The round, dimmed backdrop of the lock-screen icon buttons.
 */
fun Modifier.imageModifier(): Modifier = clip(CircleShape).background(TransparentBlack_x40)
