/*
 * Draws a fixed-size sponsored MPU card in Compose. A cropped remote image fills the card, a play
 * icon appears when the item is a video, and a translucent row at the bottom holds the sponsored
 * content and a call-to-action button. trackTheInputEvent writes each input event it reports into
 * remembered state, and the click handler passes the model together with the most recent stored
 * event. Two previews render the card, the second with the content type changed to VIDEO.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import android.view.InputEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.ShimmerBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x67
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.CTAButton
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMpuSponsoredHeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMpuSponsoredWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel

/**
 * onMpuSponsoredClick gets the model and the last tracked input event, which may be null.
 * onAdChoiceLogoClick is handed to MpuSponsoredContent and is not called from this function.
 */
@Composable
fun MpuSponsoredLayoutB(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // remember keeps the last reported event across recompositions. It starts as null, so a click
    // before the tracker has reported anything passes null to onMpuSponsoredClick.
    var mpuTouchEvent by remember { mutableStateOf<InputEvent?>(null) }

    // The card's size comes from getMpuSponsoredHeight and getMpuSponsoredWidth, with both values
    // used as dp.
    Box(
        modifier = Modifier
            .height(getMpuSponsoredHeight().dp)
            .width(getMpuSponsoredWidth().dp)
            .testTag("MPUTestTag")
            .background(ShimmerBackgroundColor),
    ) {
        // matchParentSize gives the layout the Box's fixed size, so the whole card is clickable.
        // The tracker's callback and the click handler share mpuTouchEvent.
        ConstraintLayout(
            modifier = Modifier
                .matchParentSize()
                .background(ContentBackgroundColor)
                .trackTheInputEvent { event -> mpuTouchEvent = event }
                .clickable { onMpuSponsoredClick(mpuModel, mpuTouchEvent) }
        ) {
            // The mpuImage reference is attached to the PlayIcon, not to the Image. The Image has
            // no constraints and fills the layout through fillMaxSize.
            val (mpuImage, contentRow) = createRefs()

            // MPU Image
            Image(
                painter = rememberAsyncImagePainter(
                    model = getImageRequest(mpuModel.imageUrl),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = "Sponsored Ad",
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("MPUImageTestTag"),
                contentScale = ContentScale.Crop
            )
            // isVideo() is checked again below to choose the button label, so the play icon and
            // the label follow the same condition.
            if (mpuModel.isVideo()) {
                // Linking start and end to the parent centres the icon horizontally. Linking top
                // to the parent and bottom to the content row's top centres it vertically in the
                // space above the overlay.
                PlayIcon(
                    Modifier.constrainAs(mpuImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(contentRow.top)
                    })
            }
            // Sponsored content and call-to-action button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(contentRow) {
                        // Only the bottom edge is linked, so the overlay sits at the bottom of the
                        // card and its height comes from its content.
                        bottom.linkTo(parent.bottom)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // IntrinsicSize.Min sizes this row to its content's minimum intrinsic height, and
                // the translucent black background lies behind the text and button.
                Row(
                    modifier =
                    Modifier.align(Alignment.Top)
                        .height(IntrinsicSize.Min)
                        .background(TransparentBlack_x67),
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight of 0.5f with fill set to true makes the column take up its full
                    // weighted share of the row's width.
                    Column(
                        modifier = Modifier
                            .weight(0.5f, true),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        MpuSponsoredContent(mpuModel, onAdChoiceLogoClick)
                        // A video item gets the watch_button text, and every other item gets
                        // read_button.
                        CTAButton(stringResource(if (mpuModel.isVideo()) R.string.watch_button else R.string.read_button))
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MpuSponsoredLayoutBPreview() {
    // The empty lambdas mean that clicks in the preview do nothing.
    MpuSponsoredLayoutB(previewContentItemModel, { _, _ -> }, {})
}

@Preview(showBackground = true)
@Composable
fun MpuSponsoredVideoLayoutBPreview() {
    // The preview uses copy to change only postClickContentType to VIDEO and keeps the other
    // preview fields.
    MpuSponsoredLayoutB(
        previewContentItemModel.copy(postClickContentType = PostClickContentTypeModel.VIDEO),
        { _, _ -> },
        {})
}
