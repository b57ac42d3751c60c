/*
 * Draws the pieces of the lockscreen carousel cards with Compose: placeholder shimmers shown while
 * content is loading, an image that reports its load state, and styled text for the MPU, custom
 * banner and double card layouts. CarouselShimmerBackground picks which placeholder to draw from
 * the layout variant. ImageComponentWithLoadState sends each loading, success and error state of a
 * Coil request to a callback, so the caller can decide when to replace the shimmer. The text
 * composables share the carousel colours and typography, and the double card ones pass their sizes
 * through getNonScaledSp.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.lanvora.headlines.v2.core.utils.model.Size
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.modifiers.placeholder
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.ShimmerAnimationColor
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.utils.getNonScaledSp
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.ContentDescriptionTextColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.ContentTextColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardShimmerBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerImageSize
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuTitleWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.MpuShimmer
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.shimmerGradient
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

/**
 * Chooses the placeholder for a card from its layout variant and passes the caller's modifier and
 * radius through unchanged, so the caller sets the size and corner rounding of every variant.
 */
@Composable
internal fun CarouselShimmerBackground(
    layoutVariant: LayoutVariantModel,
    modifier: Modifier,
    cardRadius: Dp
) {
    // CUSTOM_BANNER_BOTTOM maps to CustomBannerShimmer and DOUBLE_CARD_BOTTOM maps to
    // DoubleCardShimmer. Every other variant, including any added to LayoutVariantModel later,
    // falls through to MpuShimmer unless it gets its own branch here.
    when (layoutVariant) {
        LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> CustomBannerShimmer(
            modifier,
            cardRadius
        )
        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> DoubleCardShimmer(modifier, cardRadius)
        else -> MpuShimmer(modifier, cardRadius)
    }
}


/**
 * The callbacks run inside the composable slots, so they can fire again each time a slot
 * recomposes. Callers should therefore accept repeated events for the same item. The loading and
 * error slots draw nothing, which leaves the area empty until success. An error whose throwable
 * has no message is reported as "Unknown Error". By default imageSize is null and the callback
 * does nothing.
 */
@Composable
internal fun ImageComponentWithLoadState(
    contentModel: ContentItemModel,
    imageSize: Size? = null,
    onContentImageLoadEvent: (ImageLoadEvent) -> Unit = {},
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
) {
    val imageRequest = getImageRequest(
        imageUrl = contentModel.imageUrl,
        size = imageSize,
    )
    // Every load state is passed on as an ImageLoadEvent, so callers can react to loading, success and
    // error. ContentScale.Crop fills the bounds and trims the overflow instead of leaving empty
    // bars.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = contentDescription,
        imageLoader = Coil.imageLoader(LocalContext.current),
        modifier = modifier,
        success = {
            onContentImageLoadEvent(ImageLoadEvent.OnImageLoadSuccess(contentModel))
            SubcomposeAsyncImageContent()
        },
        loading = { onContentImageLoadEvent(ImageLoadEvent.OnImageLoadRequest(contentModel)) },
        error = {
            onContentImageLoadEvent(ImageLoadEvent.OnImageLoadError(contentModel, it.result.throwable.message ?: "Unknown Error"))
        },
        contentScale = ContentScale.Crop
    )
}

/**
 * Set on the outer box of DoubleCardShimmer so that UI tests can find the double card placeholder.
 */
internal const val DOUBLE_CARD_SHIMMER_TEST_TAG = "DoubleCardShimmerTestTag"


/**
 * Shares the font size and letter spacing used by CustomBannerTitle. It shows up to three lines by
 * default and ends with an ellipsis. The caller's modifier comes before the padding, so any size
 * the caller sets is measured outside that padding.
 */
@Composable
fun MpuTitle(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 3,
) {
    // Padding is applied before width, so MpuTitleWidth is the width of the text area inside the
    // padding. The full footprint is MpuTitleWidth plus two spacingMedium.
    Text(
        text = text,
        modifier = modifier
            .padding(
                start = AppTheme.dimens.spacingMedium,
                top = AppTheme.dimens.spacingSmall,
                end = AppTheme.dimens.spacingMedium,
            )
            .width(MpuTitleWidth),
        color = ContentTextColor,
        style = typography.body2.copy(
            fontSize = FontSize.fontSize16,
            letterSpacing = MpuTitleLetterSpacing
        ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

/**
 * Shows one line of publisher info under an MPU title.
 */
@Composable
fun MpuSubtitle(
    modifier: Modifier = Modifier,
    publisherName: String,
    suffix: String = ""
) {
    // publisher name, followed by the suffix after a dash when one is given
    val textContent = buildString {
        // For example, publisher "Pub" with suffix "2h" gives "Pub  -  2h", with two spaces on
        // each side of the dash. An empty suffix gives just "Pub".
        append(publisherName)
        if(suffix.isNotEmpty()){
            append("  -  $suffix")
        }
    }

    // The text is limited to one line and the ellipsis goes at the end, so a long publisher name
    // pushes the suffix out of view before the name itself is cut.
    Text(
        text = textContent,
        modifier = modifier.padding(start = AppTheme.dimens.spacingMedium),
        color = PublishInfoColor,
        style = typography.body2.copy(fontSize = FontSize.fontSize12),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}


/**
 * Draws two layers: a full placeholder sized by the caller's modifier, and on top of it a square
 * image placeholder held to the centre-end.
 */
@Composable
fun CustomBannerShimmer(
    modifier: Modifier,
    radius: Dp
) {

    // The outer box uses a plain Modifier instead of the parameter, so it takes its size from its
    // children. In practice that is the first child, which carries the caller's modifier.
    Box(
        modifier = Modifier
    ) {

        // The test tag is a literal string here, unlike the double card, which uses a shared
        // constant.
        Box(
            modifier = modifier
                .testTag("CustomBannerTestTag")
                .placeholder(
                    visible = true,
                    color = CustomBannerShimmerBackgroundColor,
                    shape = RoundedCornerShape(radius),
                ),
        )
        // This image slot sits 16dp in from the end edge. It layers the shared shimmerGradient
        // under a placeholder and passes ShimmerAnimationColor as the highlight, which the
        // background layer above does not.
        Box(
            Modifier
                .padding(end = 16.dp)
                .align(Alignment.CenterEnd)
                .size(customBannerImageSize)
                .background(
                    brush = shimmerGradient,
                    shape = RoundedCornerShape(radius)
                )
                .placeholder(
                    visible = true,
                    highlightColor = ShimmerAnimationColor,
                    color = CustomBannerShimmerBackgroundColor,
                    shape = RoundedCornerShape(radius),
                )
        )
    }

}


/**
 * The width is capped at 65% of the available width, and wrapContentWidth lets shorter text shrink
 * to fit, held at the start. The end padding sits inside that cap. For example, with 300dp
 * available the text gets at most 195dp minus spacingMedium, and the remaining 35% is left free.
 */
@Composable
fun CustomBannerTitle(text: String, maxLines: Int = 3) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(fraction = 0.65f)
            .wrapContentWidth(align = Alignment.Start)
            .padding(end = AppTheme.dimens.spacingMedium),
        color = ContentTextColor,
        style = typography.body2.copy(
            fontSize = FontSize.fontSize16,
            letterSpacing = MpuTitleLetterSpacing,
        ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,

        )
}


/**
 * The caller's modifier places and sizes the box. The box keeps its default alignment, so the
 * single-line text sits at its top start.
 */
@Composable
fun CustomBannerPublisherName(
    publisherName: String,
    modifier: Modifier
) {
    Box(modifier = modifier)
    {
        // Kotlin's uppercase() does not depend on the device locale, so the result is the same in
        // every language setting.
        val textToDisplay = publisherName.uppercase()

        Text(
            text = textToDisplay,
            color = PublishInfoColor,
            style = typography.body2.copy(fontSize = FontSize.fontSize10),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

}


/**
 * Unlike MpuTitle, maxLines has no default here. Both the font size and the letter spacing are
 * passed through getNonScaledSp.
 */
@Composable
fun DoubleCardContentTitle(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int,
) {
    Text(
        text = text,
        modifier = modifier,
        color = ContentTextColor,
        style = typography.body1.copy(
            fontSize = FontSize.fontSize16.getNonScaledSp(),
            letterSpacing = DoubleCardTitleLetterSpacing.getNonScaledSp()
        ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

/**
 * Shows the publisher on one row. When sponsored is true, the row reads sponsored label, divider,
 * then publisher name, with the divider padded by spacingTiny on each side.
 */
@Composable
fun DoubleCardContentSubtitle(
    modifier: Modifier = Modifier,
    publisherName: String,
    sponsored: Boolean = false,
) {
    // All three texts share this one caption style, so they line up at the same size.
    val textStyle = typography.caption.copy(fontSize = FontSize.fontSize12.getNonScaledSp())
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the publisher name is limited to one line with an ellipsis. The sponsored label and
        // the divider have no line limit.
        if (sponsored) {
            Text(
                text = stringResource(id = R.string.sponsored_label),
                color = PublishInfoColor,
                style = textStyle,
            )
            Text(
                text = stringResource(id = R.string.card_label_divider),
                color = PublishInfoColor,
                modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingTiny),
                style = textStyle,
            )
        }
        // The publisher text comes last in the row, so a long name is the part that gets an
        // ellipsis while the label stays whole.
        Text(
            text = publisherName,
            color = PublishInfoColor,
            style = textStyle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The font size can be changed but defaults to 12sp. It reuses the title's letter spacing, both
 * passed through getNonScaledSp, with the description colour.
 */
@Composable
fun DoubleCardContentDescription(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int,
    fontSize: TextUnit = FontSize.fontSize12
) {
    Text(
        text = text,
        modifier = modifier,
        color = ContentDescriptionTextColor,
        style = typography.body1.copy(
            fontSize = fontSize.getNonScaledSp(),
            letterSpacing = DoubleCardTitleLetterSpacing.getNonScaledSp()
        ),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

/**
 * Draws a placeholder for a double card: an image block on top and three text bars of decreasing
 * width below it, all clipped to the given radius.
 */
@Composable
fun DoubleCardShimmer(
    modifier: Modifier,
    radius: Dp
) {
    // Five black stops that go from fully transparent to fully opaque.
    val colorList = listOf(
        Color(0x00000000),
        Color(0x22000000),
        Color(0xAA000000),
        Color(0xCC000000),
        Color(0xFF000000),
    )
    // This local gradient hides the imported shimmerGradient inside this function only. An end x
    // of Float.POSITIVE_INFINITY is taken as the right edge of the drawing area, so the fade runs
    // from 65px across to that edge.
    val shimmerGradient = Brush.linearGradient(
        colors = colorList,
        start = Offset(65f, 10f),
        end = Offset(Float.POSITIVE_INFINITY, 70f),
    )
    // Clipping comes before the background so the fill follows the rounded corners. The test tag
    // is on this outer box.
    val shimmerModifier = modifier
        .clip(RoundedCornerShape(radius))
        .background(DoubleCardShimmerBackgroundColor)
        .testTag(DOUBLE_CARD_SHIMMER_TEST_TAG)
    Box(
        modifier = shimmerModifier
    ) {
        // Fills the card and clips again, so children drawn right at the corners stay inside the
        // rounded shape.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(radius)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The padding is applied after the size, so the drawn block shrinks inside that size.
            // A 168x124dp slot with 4dp padding at the start, top and end draws a 160x120dp
            // placeholder.
            Spacer(
                modifier = Modifier
                    .height((124).dp)
                    .width(168.dp)
                    .padding(start = 4.dp, top = 4.dp, end = 4.dp)
                    .clip(RoundedCornerShape(radius))
                    .placeholder(
                        visible = true,
                        color = DoubleCardShimmerBackgroundColor,
                        shape = RoundedCornerShape(radius),
                        highlightColor = ShimmerAnimationColor
                    )
            )
            // Fills the space under the image, 12dp in from the sides and bottom and 8dp below the
            // image.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three bars are 143, 107 and 66dp wide, so they shorten like the lines of a
                // headline.
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each bar is 19dp tall, with spacingLarge bottom padding inside that height.
                    // The drawn bar is therefore 19dp minus spacingLarge, and the padding becomes
                    // the gap to the next bar.
                    Spacer(
                        modifier = Modifier
                            .height((19).dp)
                            .width(143.dp)
                            .padding(bottom = AppTheme.dimens.spacingLarge)
                            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                            .background(
                                brush = shimmerGradient
                            )
                            .placeholder(
                                visible = true,
                                color = DoubleCardShimmerBackgroundColor,
                                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                                highlightColor = ShimmerAnimationColor
                            )
                    )
                    // The middle bar has the same height, padding and styling as the first bar,
                    // only narrower.
                    Spacer(
                        modifier = Modifier
                            .height((19).dp)
                            .width(107.dp)
                            .padding(bottom = AppTheme.dimens.spacingLarge)
                            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                            .background(
                                brush = shimmerGradient
                            )
                            .placeholder(
                                visible = true,
                                color = DoubleCardShimmerBackgroundColor,
                                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                                highlightColor = ShimmerAnimationColor
                            )
                    )
                    // The last bar is the shortest. Its bottom padding still applies, which adds
                    // space before the bottom edge of the row.
                    Spacer(
                        modifier = Modifier
                            .height((19).dp)
                            .width(66.dp)
                            .padding(bottom = AppTheme.dimens.spacingLarge)
                            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                            .background(
                                brush = shimmerGradient
                            )
                            .placeholder(
                                visible = true,
                                color = DoubleCardShimmerBackgroundColor,
                                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
                                highlightColor = ShimmerAnimationColor
                            )
                    )
                }
            }
        }
    }
}
