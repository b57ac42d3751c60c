/*
 * Renders a sponsored item as a fixed-size rounded card for the lockscreen carousel. The top part
 * is an image area that can show a play icon and an ad-choice logo, and below it sit a title and a
 * dimmed subtitle marked as sponsored. SponsoredDoubleCardLayout builds the card frame and image
 * area, then hands the text to SponsoredDoubleCardContent. A touch tracker stores the latest input
 * event in remembered state, and the card's click handler passes that event to the caller along
 * with the model. Two previews render each part with preview data.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.core.utils.model.Size
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.ImageComponentWithLoadState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

/**
 * Lays out the text block, with the title capped at five lines above a subtitle that always
 * carries the sponsored flag.
 */
@Composable
fun SponsoredDoubleCardContent(
    mpuModel: ContentItemModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DoubleCardContentTitle(
            modifier = Modifier.weight(1f),
            text = mpuModel.title,
            maxLines = 5
        )
        DoubleCardContentSubtitle(
            modifier = Modifier.alpha(0.6f),
            publisherName = mpuModel.publisherName,
            sponsored = true,
        )
    }
}

/**
 * imageSize goes straight to the image component. onCardImageLoadEvent defaults to a no-op, so
 * callers may ignore load events.
 */
@Composable
fun SponsoredDoubleCardLayout(
    mpuModel: ContentItemModel,
    imageSize: Size? = null,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    onSponsoredDoubleCardClick: (ContentItemModel, InputEvent?) -> Unit,
    onCardImageLoadEvent: (ImageLoadEvent) -> Unit = {},
) {
    // Holds the most recent event reported by trackTheInputEvent and survives recomposition. It
    // stays null until the tracker reports an event, so the click callback can receive null.
    var mpuTouchEvent: InputEvent? by remember {
        mutableStateOf<InputEvent?>(value = null)
    }

    Box(
        modifier = Modifier
            .height(DoubleCardItemHeight)
            .width(DoubleCardItemWidth)
            .testTag("DoubleCardTestTag")
            .clip(RoundedCornerShape(DoubleCardContentRadius))
            .background(
                color = DoubleCardBackgroundColor
            )
            .trackTheInputEvent(
                onClick = { mpuTouchEvent = it }
            )
            .clickable(
                onClick = {
                    onSponsoredDoubleCardClick(mpuModel, mpuTouchEvent)
                }
            ),
    ) {

        // matchParentSize gives the column the Box's fixed size without taking part in the Box's
        // own measurement.
        Column(Modifier.matchParentSize()) {
            // Padding on start, top and end but not the bottom lets the text follow directly under
            // the image. Padding is applied before width and height, so it adds space around the
            // image size instead of shrinking it.
            Box(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.cardPadding, top = AppTheme.dimens.cardPadding, end = AppTheme.dimens.cardPadding)
                    .align(Alignment.CenterHorizontally)
                    .width(DoubleCardImageWidth)
                    .height(DoubleCardImageHeight)
                    .clip(RoundedCornerShape(DoubleCardImageRadius)),
                contentAlignment = Alignment.TopStart
            ) {
                // The image fills the box. Later children of a Box draw on top, so the play icon
                // and logo overlay it.
                ImageComponentWithLoadState(
                    contentModel = mpuModel,
                    imageSize = imageSize,
                    onContentImageLoadEvent = onCardImageLoadEvent,
                    contentDescription = "Sponsored Double Card Image",
                    modifier = Modifier.fillMaxSize()
                )

                // The centered play icon appears only when the model is a video.
                if (mpuModel.isVideo()) {
                    PlayIcon(
                        modifier = Modifier.align(Alignment.Center),
                    )
                }

                // Pinned to the top-right corner over the image with no background of its own. Its
                // clicks go to onAdChoiceLogoClick.
                AdChoiceLogo(
                    modifier = Modifier.align(Alignment.TopEnd),
                    config = mpuModel.adChoiceConfig,
                    backgroundColor = Color.Transparent,
                    onAdChoiceLogoClick = onAdChoiceLogoClick
                )
            }

            // Gets only the default modifier, so it fills the height left under the image within
            // the fixed-height column.
            SponsoredDoubleCardContent(mpuModel)
        }
    }
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun SponsoredDoubleCardContentPreview() {
    // The fixed 126.dp height gives the title's weight a bounded space to fill.
    val modifier = Modifier.height(126.dp).width(DoubleCardItemWidth)

    SponsoredDoubleCardContent(
        previewContentItemModel,
        modifier
    )
}

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun SponsoredDoubleCarouselLayoutPreview() {
    // No-op handlers are passed, and imageSize and the load callback keep their defaults.
    SponsoredDoubleCardLayout(
        mpuModel = previewContentItemModel,
        onAdChoiceLogoClick = { },
        onSponsoredDoubleCardClick = { _, _ -> },
    )
}
