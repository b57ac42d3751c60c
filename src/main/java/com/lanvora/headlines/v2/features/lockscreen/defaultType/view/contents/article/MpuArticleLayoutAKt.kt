/*
 * Lays out a fixed-size lockscreen article card in Compose. A rounded box holds a ConstraintLayout
 * with the image at the top, the title directly under it and the publisher line pinned to the
 * bottom. A play icon is centred over the image for video items. Touch and click share one
 * remembered state: the lambda given to trackTheInputEvent writes each event it receives into that
 * state, and the click handler passes the stored event along with the model to the caller's
 * callback. A preview renders the card with sample data.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getContentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMpuArticleHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMpuArticleWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentDescriptionLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor

@Composable
fun MpuArticleLayoutA(mpuModel: ContentItemModel, onMpuArticleClick: (ContentItemModel, InputEvent?) -> Unit) {
    // Remembered so the last event survives recomposition. It stays null until trackTheInputEvent
    // reports an event, so the callback can receive a null event.
    var mpuTouchEvent by remember { mutableStateOf<InputEvent?>(null) }
    // Width and height come from the resource getters and are read as dp. Clip comes before
    // background, so the background colour is cut to the rounded corners.
    val containerModifier = Modifier
        .height(getMpuArticleHeight().dp)
        .width(getMpuArticleWidth().dp)
        .clip(RoundedCornerShape(getContentContainerRadius().dp))
        .background(ContentBackgroundColor).testTag("MPUTestTag")
    Box(
        containerModifier
    ) {
        // Padding is added after clickable. The whole filled area therefore responds to clicks,
        // while the children are laid out inside the padding.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .trackTheInputEvent { event ->
                    mpuTouchEvent = event
                }
                .clickable {
                    // Reads the state at click time, so the callback gets whichever event was
                    // recorded most recently.
                    onMpuArticleClick(mpuModel, mpuTouchEvent)
                }.padding(AppTheme.dimens.screenPadding)
        ) {
            // All four references are created on every composition, including playIcon, which is
            // only linked when the item is a video.
            val (mpuImage, title, publisher, playIcon) = createRefs()

            // Linking start and end to the parent with fillToConstraints makes the image span the
            // full padded width. Its height is left to MpuImage.
            MpuImage(
                modifier = Modifier.constrainAs(mpuImage) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)

                    width = Dimension.fillToConstraints
                },
                imageUrl = mpuModel.imageUrl,
                contentDescription = "Article"
            )

            // Sits right below the image and takes the image's horizontal bounds, so the title is
            // exactly as wide as the image.
            MpuTitle(
                title = mpuModel.title,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(mpuImage.bottom)
                    start.linkTo(mpuImage.start)
                    end.linkTo(mpuImage.end)

                    width = Dimension.fillToConstraints
                }
            )

            // Anchored to the parent's bottom rather than to the title, so the publisher line
            // stays at the card's lower edge whatever the title length.
            val publisherModifier = Modifier
                .constrainAs(publisher) {
                    start.linkTo(mpuImage.start)
                    end.linkTo(mpuImage.end)
                    bottom.linkTo(parent.bottom)

                    width = Dimension.fillToConstraints
                }
                .testTag("MPUPublisherTestTag")
            // Limited to one line and ellipsized, so a long publisher name never grows the row.
            Text(
                text = mpuModel.publisherName,
                modifier = publisherModifier,
                color = PublishInfoColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.body1.copy(
                    fontSize = FontSize.fontSize12,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = SubTitleLetterSpacing,
                    lineHeight = ContentDescriptionLineHeight
                )
            )

            // Only video items get the icon. Linking all four sides to the image's edges centres
            // the icon over the image.
            if (mpuModel.isVideo()) {
                PlayIcon(
                    modifier = Modifier.constrainAs(
                        playIcon
                    ) {
                        top.linkTo(mpuImage.top)
                        bottom.linkTo(mpuImage.bottom)
                        start.linkTo(mpuImage.start)
                        end.linkTo(mpuImage.end)
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun MpuArticleLayoutAPreview() {
    // Uses the sample model with a click callback that ignores both arguments.
    MpuArticleLayoutA(mpuModel = previewContentItemModel) { _, _ -> }
}
