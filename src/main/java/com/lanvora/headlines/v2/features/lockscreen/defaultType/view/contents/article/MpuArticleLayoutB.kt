/*
 * Renders a fixed-size lock screen content card for a ContentItemModel: a cropped image fills the
 * card, video items get a centred play icon, and a translucent strip along the bottom holds the
 * title, the upper-cased publisher name, the category and a call-to-action button. Touch events
 * seen by trackTheInputEvent are stored in remembered state, and the click handler passes the
 * latest one to the callback together with the model. Two previews render the same card, one with
 * the default preview model and one marked as video.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article

import android.view.InputEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x60
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.CTAButton
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.CategoryContent
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.isVideo
import com.lanvora.headlines.v2.features.lockscreen.view.ads.PlayIcon
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.getImageRequest
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentTitleLineHeight
import java.util.Locale

/**
 * The callback receives the model and the most recent input event recorded on the card, or null if
 * none has been recorded yet.
 */
@Composable
fun MpuArticleLayoutB(
    mpuModel: ContentItemModel,
    onMpuArticleClick: (ContentItemModel, InputEvent?) -> Unit,
) {
    // Remembered so the recorded event survives recompositions until a click reads it. It starts
    // as null, so a click before any tracked event passes null to the callback.
    var mpuTouchEvent: InputEvent? by remember { mutableStateOf<InputEvent?>(null) }

    // Fixes the card to MpuBaseHeight by MpuBaseWidth. The inner layout uses matchParentSize, so
    // it takes exactly this size and does not affect it.
    Box(
        modifier = Modifier
            .height(MpuBaseHeight)
            .width(MpuBaseWidth)
            .testTag("MPUTestTag")
            .background(ContentBackgroundColor)
    ) {
        // The tracking modifier comes before clickable, and the click lambda reads mpuTouchEvent
        // only when the click happens. The callback therefore gets whatever event tracking stored
        // last.
        ConstraintLayout(
            modifier = Modifier
                .matchParentSize()
                .background(Color.White)
                // Keep the latest touch event so it is passed on with the click
                .trackTheInputEvent { event ->
                    mpuTouchEvent = event
                }
                .clickable {
                    onMpuArticleClick(mpuModel, mpuTouchEvent)
                },
        ) {
            // playIcon is used only in the video case. box is the bottom strip, and the play icon
            // is constrained against its top edge.
            val (playIcon, box) = createRefs()

            // The image request is built from the model's URL and given to Coil's painter. Coil
            // loads it asynchronously and keeps the painter across recompositions.
            val imageUrl = getImageRequest(
                mpuModel.imageUrl
            )
            val imagePainter = rememberAsyncImagePainter(
                imageUrl,
                contentScale = ContentScale.Crop
            )

            // The image has no constraints, so ConstraintLayout places it at the top start.
            // fillMaxHeight with Crop scales it to the card height and crops whatever spills over.
            Image(
                painter = imagePainter,
                contentDescription = "Article",
                modifier = Modifier
                    .fillMaxHeight()
                    .testTag(
                        tag = "MPUImageTestTag"
                    ),
                contentScale = ContentScale.Crop
            )

            // Top links to the parent and bottom links to the strip's top, so the icon is centred
            // in the image area above the strip rather than in the whole card. Its start and end
            // are linked to the parent.
            if (mpuModel.isVideo()) {
                PlayIcon(
                    modifier = Modifier.constrainAs(playIcon) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(box.top)
                    },
                )
            }

            // Only the bottom edge is constrained, which pins the full-width strip to the bottom
            // of the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(box) {
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                // IntrinsicSize.Min makes this row only as tall as its children's minimum
                // intrinsic heights require. The translucent background then covers the text
                // column and the button as one block.
                Row(
                    verticalAlignment = Alignment.Bottom,
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .height(IntrinsicSize.Min)
                        .background(TransparentBlack_x60)
                ) {
                    // This column is the only weighted child. Row measures the unweighted button
                    // first, and the column then gets all the width left over, so the 0.5 value
                    // only matters relative to other weighted siblings.
                    Column(
                        Modifier.weight(weight = 0.5f, fill = true),
                    ) {
                        // The title is capped at two lines and ends with an ellipsis when longer.
                        Text(
                            text = mpuModel.title,
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                            style = typography.body1.copy(
                                fontSize = FontSize.medium,
                                letterSpacing = ContentTitleLetterSpacing,
                                lineHeight = ContentTitleLineHeight,
                            ),
                            modifier = Modifier
                                .padding(
                                    start = AppTheme.dimens.defaultHorizontalPadding,
                                    top = AppTheme.dimens.topPaddingSmall,
                                    end = AppTheme.dimens.defaultVerticalPadding
                                )
                                .testTag("MPUTitleTestTag"),
                            maxLines = 2,
                        )

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // Locale.ROOT keeps upper-casing the same on every device; for
                            // example, a Turkish locale would otherwise turn "i" into a dotted
                            // capital. The name is limited to one line and ellipsised, while the
                            // category sits beside it in the same row.
                            Text(
                                text = mpuModel.publisherName.uppercase(Locale.ROOT),
                                color = PublishInfoColor,
                                overflow = TextOverflow.Ellipsis,
                                textAlign = TextAlign.Start,
                                style = typography.body1.copy(
                                    fontSize = FontSize.small,
                                    letterSpacing = SubTitleLetterSpacing,
                                    fontWeight = FontWeight.Bold,
                                ),
                                modifier = Modifier
                                    .padding(start = AppTheme.dimens.defaultHorizontalPadding)
                                    .testTag("MPUPublisherTestTag"),
                                maxLines = 1,
                            )

                            CategoryContent(
                                model = mpuModel
                            )
                        }

                        // Adds the bottom spacing below the publisher and category row inside the
                        // translucent strip.
                        Spacer(
                            modifier = Modifier
                                .height(AppTheme.dimens.metaBottomPadding)
                        )
                    }

                    // Uses the same isVideo check as the play icon, so video items get the watch
                    // label and every other item gets the read label.
                    val buttonText = if (mpuModel.isVideo()) {
                        R.string.watch_button
                    } else {
                        R.string.read_button
                    }

                    CTAButton(
                        label = stringResource(buttonText),
                    )
                }
            }
        }
    }
}

/**
 * Preview with the default preview model.
 */
@Preview
@Composable
fun MpuArticleLayoutBPreview() {
    MpuArticleLayoutB(
        mpuModel = previewContentItemModel,
        onMpuArticleClick = { _, _ -> }
    )
}

/**
 * Copies the preview model with its post-click content type set to VIDEO, so the video variant can
 * be compared with the default preview.
 */
@Preview
@Composable
fun MpuArticleLayoutBVideoPreview() {
    MpuArticleLayoutB(
        mpuModel = previewContentItemModel.copy(
            postClickContentType = PostClickContentTypeModel.VIDEO,
        ),
        onMpuArticleClick = { _, _ -> }
    )
}
