/*
 * Shared Compose pieces for lockscreen content cards: a rounded banner image loaded through Coil,
 * a banner title, an offline error pill, a shimmer placeholder and a rule for clipping a card by
 * layout variant. BannerImage gets its Coil request from getImageRequest, which reads LocalContext
 * and so can only run during composition. The test tags mark nodes so UI tests can find them.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale

import com.lanvora.headlines.v2.core.utils.model.Size
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.modifiers.placeholder
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.Image as ResourceImage
import com.lanvora.headlines.v2.features.common.resources.ShimmerAnimationColor
import com.lanvora.headlines.v2.features.common.resources.ShimmerBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerImageAspectRatio
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerBannerImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ErrorIndicatorBackgroundColor

internal const val BANNER_PUBLISHER_TEST_TAG = "BannerPublisherTestTag"
internal const val BANNER_TITLE_TEST_TAG = "BannerTitleTestTag"
internal const val CUSTOM_BANNER_TEST_TAG = "CustomBannerTestTag"
/**
 * MpuShimmer applies this tag, and unlike the tags above it is public.
 */
const val MPU_SHIMMER_TEST_TAG = "MPUShimmerTestTag"

/**
 * Five stops alternate between black at alpha 0x66 (102 of 255, about 40%) and fully transparent,
 * which draws dark stripes. An infinite end x is resolved to the drawn width, so the stripes run
 * from x=65 to the right edge while y goes from 10 to 70.
 */
internal val shimmerGradient = Brush.linearGradient(
    colors = listOf(
        Color(0x66000000),
        Color(0x00000000),
        Color(0x66000000),
        Color(0x00000000),
        Color(0x66000000),
    ),
    start = Offset(65f, 10f),
    end = Offset(Float.POSITIVE_INFINITY, 70f),
)

@Composable
internal fun BannerImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentDescription: String,
    roundedCornerRadius: Dp = contentContainerBannerImageRadius,
    padding: Dp = AppTheme.dimens.padding,
    contentScale: ContentScale = ContentScale.Crop
) {
    // Padding comes before aspectRatio and clip, so the padding stays outside the rounded clip and
    // the ratio applies only to the inner image box.
    val defaultModifier = modifier
        .padding(padding)
        .aspectRatio(bannerImageAspectRatio)
        .clip(RoundedCornerShape(roundedCornerRadius))
        .testTag("BannerImageTestTag")

    // The same contentScale goes to the painter and to Image, so Coil loads the image the same way
    // it is drawn.
    val remember = rememberAsyncImagePainter(
        model = getImageRequest(imageUrl),
        contentScale = contentScale,
    )
    Image(
        modifier = defaultModifier,
        painter = remember,
        contentDescription = contentDescription,
        contentScale = contentScale,
    )
}

@Composable
internal fun BannerTitle(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null
) {
    // Long titles stop at four lines with an ellipsis. A style passed by the caller replaces the
    // whole default style and is not merged with it.
    Text(
        modifier = modifier.testTag(BANNER_TITLE_TEST_TAG),
        text = title,
        color = ContentTextColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4,
        style = style ?: typography.h2.copy(
            fontSize = FontSize.fontSize16,
            fontWeight = FontWeight.Normal,
            lineHeight = ContentTitleLineHeight,
            letterSpacing = ContentTitleLetterSpacing
        ),
    )
}

@Composable
internal fun ErrorView(
    modifier: Modifier = Modifier
) {
    // This radius is large next to the short row, and corners are limited to the shape's bounds,
    // so the ends are drawn as half-circles.
    val shape = RoundedCornerShape(size = 40.dp)
    Box(
        modifier = modifier
            .background(
                color = ErrorIndicatorBackgroundColor,
                shape = shape
            )
            .wrapContentSize()
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = 10.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted white to match the white label on the error background.
            ResourceImage(
                resId = R.drawable.ic_offline_error,
                contentDescription = "offline",
                modifier = Modifier.wrapContentSize(),
                colorFilter = ColorFilter.tint(Color.White)
            )
            // The 10dp start padding is the only gap between the icon and the label.
            Text(
                text = stringResource(id = R.string.offline_error_label),
                modifier = Modifier.padding(start = 10.dp),
                style = typography.h1.copy(
                    textAlign = TextAlign.Center,
                    color = Color.White,
                    fontSize = FontSize.fontSize14,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                )
            )
        }
    }
}

@Composable
fun MpuShimmer(
    modifier: Modifier,
    roundedCornerRadius: Dp
) {
    // The Box has no content, so its size comes entirely from the caller's modifier. Passing true
    // keeps the placeholder shimmer on all the time.
    Box(
        modifier = modifier
            .testTag(MPU_SHIMMER_TEST_TAG)
            .placeholder(
                true,
                ShimmerBackgroundColor,
                ShimmerAnimationColor,
                RoundedCornerShape(roundedCornerRadius)
            )
    )
}

@Composable
internal fun getImageRequest(
    imageUrl: String,
    size: Size? = null
) = ImageRequest.Builder(LocalContext.current).apply {
    // The image_fail_placeholder drawable is shown while the image loads.
    placeholder(R.drawable.image_fail_placeholder)
    data(imageUrl)
    crossfade(durationMillis = 300)
    scale(Scale.FILL)
    // With a size such as 300x200, Coil decodes at exactly that size. With null, Coil picks the
    // size itself.
    if (size != null) {
        size(size.width, size.height)
    }
}.build()

/**
 * Only two cases round the corners. DEFAULT with LayoutA gets rounded corners, while DEFAULT with
 * null or any other item type does not. MPU_BOTTOM and DOUBLE_CARD_BOTTOM are always rounded. For
 * every other variant the receiver is returned unchanged, so the chain goes on without clipping.
 */
internal fun Modifier.clipForLayoutVariant(
    layoutVariantModel: LayoutVariantModel,
    itemTypeVariant: LayoutItemTypeVariantModel?,
): Modifier {
    val clipLayoutItem = when (layoutVariantModel) {
        LayoutVariantModel.DEFAULT -> itemTypeVariant == LayoutItemTypeVariantModel.LayoutA
        LayoutVariantModel.MPU_BOTTOM,
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> true
        else -> false
    }
    return if (clipLayoutItem) {
        this.clip(RoundedCornerShape(contentContainerRadius))
    } else {
        this
    }
}
