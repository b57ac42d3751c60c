/*
 * Renders one editorial content item as a lock-screen carousel card in one of two shapes: a
 * fixed-size banner that centers the banner content, or a fixed-size MPU card with an image, an
 * optional play icon, a title and a publisher line laid out in a ConstraintLayout. Both cards keep
 * whatever event trackTheInputEvent last passed to its callback in remembered state, and send it
 * with the model to onMpuEditorialClick when the card is clicked. The MPU card also forwards image
 * load events through onMpuImageLoadEvent. Two previews draw each card with sample data.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.tooling.preview.Devices.PIXEL_C
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.core.utils.model.Size
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.CustomBannerBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.ImageComponentWithLoadState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuSubtitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.customBannerContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CustomBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.mpuImageContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CustomBannerWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent

@Composable
fun EditorialCustomBannerCarouselLayout(
    mpuModel: ContentItemModel,
    onMpuEditorialClick: (ContentItemModel, InputEvent?) -> Unit,
) {
    // Remembered so the tracked event survives recomposition until the click lambda reads it; it
    // stays null until the tracker reports one, and the callback then receives null.
    val mpuTouchEvent = remember { mutableStateOf<InputEvent?>(null) }
    // Clip comes before background and clickable, so both the banner color and the click ripple
    // stay inside the rounded shape.
    Box(
        modifier = Modifier
            .testTag("CustomBannerTestTag")
            .height(CustomBannerHeight)
            .width(CustomBannerWidth)
            .clip(RoundedCornerShape(customBannerContainerRadius))
            .background(CustomBannerBackground)
            .trackTheInputEvent { mpuTouchEvent.value = it }
            .clickable {
                // The stored event is not reset after the click, so it keeps its value until
                // trackTheInputEvent reports another.
                onMpuEditorialClick(mpuModel, mpuTouchEvent.value)
            },
        contentAlignment = Alignment.Center,
    ) {
        // Shown centered in the fixed banner area because of contentAlignment.
        EditorialCustomBannerCarouselContent(mpuModel)
    }
}

@Composable
fun EditorialMpuCarouselLayout(
    mpuModel: ContentItemModel,
    imageSize: Size? = null,
    onMpuEditorialClick: (ContentItemModel, InputEvent?) -> Unit,
    onMpuImageLoadEvent: (ImageLoadEvent) -> Unit,
) {
    // This card keeps its own remembered event, separate from the banner's state.
    val mpuTouchEvent = remember { mutableStateOf<InputEvent?>(null) }
    // The outer Box only fixes the size, the rounded clip and the background; tracking and clicks
    // sit on the inner layout.
    Box(
        modifier = Modifier
            .height(MpuHeight)
            .width(MpuWidth)
            .testTag("MPUTestTag")
            .clip(RoundedCornerShape(contentContainerRadius))
            .background(ContentBackgroundColor),
    ) {
        // matchParentSize makes the layout take exactly the Box's MpuHeight by MpuWidth, so the
        // whole card surface is clickable.
        ConstraintLayout(
            modifier = Modifier
                .matchParentSize()
                .trackTheInputEvent { mpuTouchEvent.value = it }
                .clickable {
                    onMpuEditorialClick(mpuModel, mpuTouchEvent.value)
                },
        ) {
            // The playIcon reference is only used when the model is a video.
            val (playIcon, image, title, subtitle) = createRefs()
            // Padding comes before clip, so the inset lies outside the rounded image corners.
            Box(
                modifier = Modifier
                    .padding(AppTheme.dimens.contentPadding)
                    .height(MpuImageHeight)
                    .width(MpuImageWidth)
                    .clip(RoundedCornerShape(mpuImageContainerRadius))
                    .constrainAs(image) {
                        // Linking start and end to the parent centers the fixed-width image
                        // horizontally.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .testTag("MPUImageTestTag")
            ) {
                // Image load events are passed up through onMpuImageLoadEvent. When imageSize is
                // null, it is passed to ImageComponentWithLoadState as null.
                ImageComponentWithLoadState(
                    mpuModel,
                    imageSize,
                    onMpuImageLoadEvent,
                    contentDescription = "Editorial Carousel MPU Card Image",
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // Only video items get the play icon; other items show the bare image.
            if (mpuModel.isVideo()) {
                // Linking all four edges to the image centers the icon over it.
                PlayIcon(
                    modifier = Modifier.constrainAs(playIcon) {
                        top.linkTo(image.top)
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                        bottom.linkTo(image.bottom)
                    },
                )
            }
            // Title and subtitle form a vertical chain between the image bottom and the parent
            // bottom.
            MpuTitle(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.contentPadding)
                    .constrainAs(title) {
                        top.linkTo(image.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(subtitle.top)
                        // fillToConstraints makes the title span the full width between the parent
                        // edges.
                        width = Dimension.fillToConstraints
                        // With fillToConstraints the title's height is the gap between the image
                        // and the subtitle, so a long title is limited to that space.
                        height = Dimension.fillToConstraints
                    },
                text = mpuModel.title,
            )
            // The subtitle keeps its natural height, so the title takes whatever vertical space is
            // left above it.
            MpuSubtitle(
                modifier = Modifier
                    .padding(bottom = AppTheme.dimens.bottomPadding)
                    .constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Pinning the subtitle to the parent bottom, with bottom padding, keeps
                        // the publisher line at the bottom edge of the card.
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                publisherName = mpuModel.publisherName,
            )
        }
    }
}

@Preview("Editorial Custom Banner Carousel", device = PIXEL_C)
@Composable
private fun EditorialCustomBannerLayoutPreview() {
    // Preview with a no-op click handler; no input event is ever used.
    EditorialCustomBannerCarouselLayout(
        mpuModel = previewContentItemModel,
        onMpuEditorialClick = { _, _ -> },
    )
}

@Preview("Editorial MPU Carousel", device = PIXEL_C)
@Composable
private fun EditorialMpuCarouselLayoutPreview() {
    // imageSize is left out here, so the preview uses the null default.
    EditorialMpuCarouselLayout(
        mpuModel = previewContentItemModel,
        onMpuEditorialClick = { _, _ -> },
        onMpuImageLoadEvent = {},
    )
}
