/*
 * Draws a fixed-size sponsored MPU card for the lock screen: a rounded box holding a constraint
 * layout with an image on top, the title below it, a one-line sponsored/publisher label at the
 * bottom, and an ad-choice logo over the image's top-end corner. The whole card is one click
 * target. The input-tracking modifier writes each event it reports into remembered state, so the
 * card's click callback gets the model together with the latest stored event. The ad-choice logo
 * takes its own callback, which receives the model's ad-choice config. A preview renders the card
 * with sample data and no-op callbacks.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuImage
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuTitle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getContentContainerMpuImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getContentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMpuArticleHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMpuArticleWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentDescriptionLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

@Composable
internal fun MpuSponsoredLayoutA(
    mpuModel: ContentItemModel,
    onMpuSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // Remembered so the stored event survives recomposition; it starts as null, so a click that
    // comes before any tracked event passes null as the second argument.
    val mpuTouchEvent = remember { mutableStateOf<InputEvent?>(null) }

    // Width and height come from the resource getters, read as dp. Clip comes before background so
    // the background fills only the rounded shape.
    Box(
        modifier = Modifier
            .height(getMpuArticleHeight().dp)
            .width(getMpuArticleWidth().dp)
            .clip(RoundedCornerShape(getContentContainerRadius().dp))
            .background(ContentBackgroundColor)
            .testTag("MPUTestTag")
    ) {
        // Tracking and clickable come before padding, so they cover the full card, padded edge
        // included, while children are laid out inside the padding.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                // Keeps the last touch event so it can be passed along with the click
                .trackTheInputEvent { event -> mpuTouchEvent.value = event }
                .clickable { onMpuSponsoredClick(mpuModel, mpuTouchEvent.value) }
                .padding(AppTheme.dimens.contentPadding)
        ) {
            // The image is the anchor: the other three children take their horizontal bounds or
            // corner position from it rather than from the parent.
            val (image, title, publisher, adChoice) = createRefs()

            // Linking both start and end to the parent with fillToConstraints stretches the image
            // to the full padded width.
            MpuImage(
                modifier = Modifier
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                imageUrl = mpuModel.imageUrl,
                contentDescription = "Sponsored Ad"
            )

            // Placed right under the image and matched to its width; only its top is linked, so it
            // sits below the image rather than being centred vertically.
            MpuTitle(
                title = mpuModel.title,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(image.bottom)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                    width = Dimension.fillToConstraints
                }
            )

            // Built from the localized sponsored label, a spaced hyphen and the publisher name, so
            // publisher "X" gives "<label> - X"; a long name is cut with an ellipsis on its single
            // line.
            Text(
                text = "${stringResource(id = R.string.sponsored_label)} - ${mpuModel.publisherName}",
                modifier = Modifier
                    .constrainAs(publisher) {
                        // The label spans the image's width and is pinned to the parent's bottom,
                        // so its vertical place does not depend on the title's height.
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .testTag("MPUPublisherTestTag"),
                color = PublishInfoColor,
                style = typography.subtitle2.copy(
                    fontSize = FontSize.fontSize12,
                    fontWeight = FontWeight.Medium,
                    lineHeight = ContentDescriptionLineHeight,
                    letterSpacing = SubTitleLetterSpacing,
                ),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Linked to the image's top and end, so the logo is drawn over the image's top-end
            // corner instead of taking its own row.
            AdChoiceLogo(
                modifier = Modifier
                    .constrainAs(adChoice) {
                        // No width or height is set here, so the logo keeps its own measured size.
                        top.linkTo(image.top)
                        end.linkTo(image.end)
                    }
                    .clip(RoundedCornerShape(topEnd = getContentContainerMpuImageRadius().dp)),
                config = mpuModel.adChoiceConfig,
                backgroundColor = Color.Transparent,
                onAdChoiceLogoClick = onAdChoiceLogoClick
            )
        }
    }
}

@Preview
@Composable
private fun MpuSponsoredLayoutAPreview() {
    // Both callbacks ignore their arguments, so the preview shows layout only and clicks do
    // nothing.
    MpuSponsoredLayoutA(
        mpuModel = previewContentItemModel,
        onMpuSponsoredClick = { _, _ -> },
        onAdChoiceLogoClick = {}
    )
}
