package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/**
 * An image loaded from [imageUrl]; [placeholderImage] shows while it loads and when the URL is
 * missing or fails.
 */
@Composable
fun ImageWithPlaceholder(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    contentDescription: String?,
    placeholderImage: Int? = null,
    colorFilter: ColorFilter? = null,
) {
    val placeholder = placeholderImage?.takeIf { it != 0 }?.let { painterResource(it) } // 0: no drawable set
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        colorFilter = colorFilter,
    )
}

@Composable
fun ImageFactory(modifier: Modifier, url: String?, contentDescription: String, colorFilter: ColorFilter?, fallbackImage: Int) =
    ImageWithPlaceholder(modifier, url, contentDescription, fallbackImage, colorFilter)

@Composable
fun themedImage(modifier: Modifier, imageUrl: String, imageContentDescription: String, colorFilter: ColorFilter?, fallbackImage: Int) =
    ImageWithPlaceholder(modifier, imageUrl, imageContentDescription, fallbackImage, colorFilter)

@Composable
fun RemoteImage(modifier: Modifier, url: String?, contentDescription: String?, defaultResId: Int) =
    ImageWithPlaceholder(modifier, url, contentDescription, defaultResId)
