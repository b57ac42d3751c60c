/*
 * Compose building blocks for lock-screen content cards: a cropped MPU image, its bold title, a
 * category label after a hyphen, and fixed-size boxes that stand in for banner and MPU slots.
 * Sizes, corner radii and colours come from shared resource values, and each element carries a
 * test tag that UI tests can look up. CategoryContent and HyphenDelimiter emit sibling elements
 * with no wrapping layout, so the caller's row or column decides how they line up. BannerShimmer
 * draws its box through the placeholder modifier, while the two plain placeholders draw a flat
 * fill.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import coil.compose.rememberAsyncImagePainter

import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.modifiers.placeholder
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.ShimmerAnimationColor
import com.lanvora.headlines.v2.features.common.resources.ShimmerBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getContentContainerMpuImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getContentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuImageAspectRatio
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing

/**
 * Public so tests can find the shimmering banner by the same tag that BannerShimmer sets.
 */
const val BANNER_SHIMMER_TEST_TAG = "BannerShimmerTestTag"

@Composable
fun MpuImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String
) {
    // The caller's modifier comes first, so its width drives the height through the aspect ratio.
    // Clipping before drawing rounds the corners of the cropped image.
    val rootModifier = modifier
        .aspectRatio(mpuImageAspectRatio) // Fixed width-to-height ratio of the MPU image
        .clip(RoundedCornerShape(getContentContainerMpuImageRadius().dp))
        .testTag("MPUImageTestTag")

    val request = getImageRequest(imageUrl)
    // The Image and the painter get the same Crop scale, so the loaded image fills the rounded
    // frame and any overflow is cut off.
    val painter = rememberAsyncImagePainter(request, contentScale = ContentScale.Crop)

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = rootModifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun MpuTitle(title: String, modifier: Modifier = Modifier) {
    // The padding is added after the caller's modifier, so it sits inside any size or background
    // the caller set.
    val textModifier = modifier
        .padding(
            top = AppTheme.dimens.spacingLarge,
            bottom = AppTheme.dimens.spacing,
        )
        .testTag("MPUTitleTestTag")

    // Long titles are cut with an ellipsis rather than growing the card past its line limit.
    Text(
        text = title,
        modifier = textModifier,
        color = ContentTextColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 3,
        style = typography.body1.copy(
            fontSize = FontSize.fontSize16,
            letterSpacing = ContentTitleLetterSpacing,
            lineHeight = ContentTitleLineHeight,
            fontWeight = FontWeight.Bold
        )
    )
}

@Composable
fun CategoryContent(model: ContentItemModel) {
    // The delimiter and the label are separate siblings, so they sit side by side only when the
    // caller places them in a row.
    HyphenDelimiter(lineColor = PublishInfoColor, sizeUnit = FontSize.fontSize12)

    Text(
        text = model.category.name.uppercase(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        color = PublishInfoColor,
        style = typography.body1.copy(
            fontSize = FontSize.fontSize12,
            letterSpacing = SubTitleLetterSpacing,
            fontWeight = FontWeight.Medium
        )
    )
}

@Composable
fun HyphenDelimiter(lineColor: Color, sizeUnit: TextUnit) {
    // The spacers have equal widths on both sides, which keeps the hyphen centred between its
    // neighbours.
    Spacer(modifier = Modifier.width(AppTheme.dimens.spacing))
    Text(
        text = "-",
        color = lineColor,
        fontSize = sizeUnit,
        fontStyle = FontStyle.Normal
    )
    Spacer(modifier = Modifier.width(AppTheme.dimens.spacing))
}

@Composable
fun BannerPlaceholder() {
    val rootModifier = Modifier
        .height(BannerBaseHeight)
        .width(BannerBaseWidth)
        .testTag("BannerTestTag")

    // Clipping comes before the background, so the fill follows the rounded corners. The empty
    // content lambda makes this a plain coloured block.
    Box(
        modifier = rootModifier
            .clip(RoundedCornerShape(getContentContainerRadius().dp))
            .background(color = ShimmerBackgroundColor)
    ) {}
}

@Composable
fun MpuPlaceholder() {
    val rootModifier = Modifier
        .height(MpuBaseHeight)
        .width(MpuBaseWidth)
        .testTag("MPUTestTag")

    // This matches BannerPlaceholder except that it uses the MPU base height and width and its own
    // test tag.
    Box(
        modifier = rootModifier
            .clip(RoundedCornerShape(getContentContainerRadius().dp))
            .background(color = ShimmerBackgroundColor)
    ) {}
}

@Composable
fun BannerShimmer() {
    val rootModifier = Modifier
        .height(BannerBaseHeight)
        .width(BannerBaseWidth)
        .testTag(BANNER_SHIMMER_TEST_TAG)

    // The placeholder modifier gets the shape, so its drawing uses the same corner radius that the
    // flat placeholders get from clip.
    val shape = RoundedCornerShape(getContentContainerRadius().dp)
    // No clip or background is set here. The placeholder modifier is given both shimmer colours
    // and the shape, and draws the box itself.
    Box(
        modifier = rootModifier
            .placeholder(
                true,
                ShimmerBackgroundColor,
                ShimmerAnimationColor,
                shape
            )
    ) {}
}
