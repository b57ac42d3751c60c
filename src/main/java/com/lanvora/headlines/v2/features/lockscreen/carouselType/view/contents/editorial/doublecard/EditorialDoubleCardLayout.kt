/*
 * Renders one fixed-size card in the lockscreen carousel: a rounded image, with a play icon on top
 * for video items, above a title and a publisher line. EditorialDoubleCardLayout owns the outer
 * box and the click handling. It remembers the latest input event captured by trackTheInputEvent
 * and passes it to onClick together with the model when the card is clicked. Image load events
 * from ImageComponentWithLoadState go straight through to the caller's onCardImageLoadEvent.
 * EditorialDoubleCardContent draws only the text area, so a preview can also show it on its own.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.doublecard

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

/**
 * Tests use this tag to find the outer card box.
 */
const val DOUBLE_CARD_TEST_TAG = "DoubleCardTestTag"

@Composable
fun EditorialDoubleCardContent(
    mpuModel: ContentItemModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(AppTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With weight 1f and fill set to true, the title takes all the height the subtitle leaves
        // free. This pushes the publisher line to the bottom of the column, and the title wraps to
        // at most five lines inside that space.
        DoubleCardContentTitle(
            modifier = Modifier.weight(1f, true),
            text = mpuModel.title,
            maxLines = 5
        )
        DoubleCardContentSubtitle(
            publisherName = mpuModel.publisherName,
        )
    }
}

@Composable
fun EditorialDoubleCardLayout(
    mpuModel: ContentItemModel,
    imageSize: Size? = null,
    onClick: (ContentItemModel, InputEvent?) -> Unit,
    onCardImageLoadEvent: (ImageLoadEvent) -> Unit = {},
) {

    // Last touch event on the card, handed to onClick
    val mpuTouchEvent = remember { mutableStateOf<InputEvent?>(null) }
    // The clip comes before the background in the chain, so the background colour is painted
    // inside the rounded shape. If the order were swapped, square corners would show.
    Box(
        modifier = Modifier
            .height(DoubleCardItemHeight)
            .width(DoubleCardItemWidth)
            .testTag(DOUBLE_CARD_TEST_TAG)
            .clip(
                RoundedCornerShape(DoubleCardContentRadius)
            )
            .background(DoubleCardBackgroundColor)
    ) {
        // The whole column is the touch target. The event stored by trackTheInputEvent is read
        // when the click fires. If no event has been stored yet, onClick gets null for the event.
        Column(
            modifier = Modifier
                .matchParentSize()
                .trackTheInputEvent {
                    // Each new tracked event overwrites the last one, so only the most recent
                    // event is kept.
                    mpuTouchEvent.value = it
                }
                .clickable {
                    onClick.invoke(mpuModel, mpuTouchEvent.value)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Padding is set on the start, top and end only, so there is no gap between the image
            // and the text below. The top padding reuses the horizontal padding value.
            Box(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.horizontalPadding,
                        top = AppTheme.dimens.horizontalPadding,
                        end = AppTheme.dimens.horizontalPadding,
                    )
                    .width(DoubleCardImageWidth)
                    .height(DoubleCardImageHeight)
                    .align(Alignment.CenterHorizontally)
                    .clip(
                        RoundedCornerShape(DoubleCardImageRadius)
                    )
                    .testTag("MPUImageTestTag"),
                contentAlignment = Alignment.TopStart
            ) {
                // A null imageSize is passed through unchanged to ImageComponentWithLoadState.
                ImageComponentWithLoadState(
                    contentModel = mpuModel,
                    imageSize = imageSize,
                    onContentImageLoadEvent = onCardImageLoadEvent,
                    contentDescription = "Editorial Double Card Image",
                    modifier = Modifier.fillMaxSize(),
                )
                // The Box draws its children in order, so the play icon is painted over the image,
                // centred within the image area.
                if (mpuModel.isVideo()) {
                    PlayIcon(
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
            }

            // No modifier is passed here, so the text block uses the default Modifier with screen
            // padding. It sits in whatever height is left below the image.
            EditorialDoubleCardContent(mpuModel)
        }
    }
}

@Preview
@Composable
private fun EditorialDoubleCardContentPreview() {

    // The fixed height gives the column a bounded size, so the weighted title has a finite space
    // to fill in the preview.
    val modifier = Modifier
        .height(126.dp)
        .width(DoubleCardItemWidth)
    EditorialDoubleCardContent(
        mpuModel = previewContentItemModel,
        modifier = modifier,
    )
}

@Preview
@Composable
private fun EditorialMpuCarouselLayoutPreview() {

    // The preview keeps the default null imageSize and load callback, and uses a click handler
    // that does nothing.
    EditorialDoubleCardLayout(
        mpuModel = previewContentItemModel,
        onClick = { _, _ -> },
    )
}
