/*
 * Renders a sponsored banner card for the lock screen. An image sits on the start side, the title
 * and a one-line "sponsored label - publisher" caption sit to its right, and an ad-choice logo
 * sits in the top-end corner. A remembered state holder is shared between the input-event tracker,
 * which writes the latest event, and the click handler, which reads it, so every banner click
 * reports the model together with the last recorded event. Ad-choice handling is delegated to
 * AdChoiceLogo through its own callback. A preview renders the card with sample data and no-op
 * callbacks.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getContentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.BannerImage
import com.lanvora.headlines.v2.features.lockscreen.view.BannerTitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentContainerBannerAdChoiceLogoRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentDescriptionLineHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.SubTitleLetterSpacing
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

@Composable
fun BannerSponsoredLayoutA(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    // Spacing values are read once here so the constraint lambdas below can use them as plain
    // values.
    val spaceX15 = AppTheme.dimens.spaceX15
    val spaceX1 = AppTheme.dimens.spaceX1
    // Latest touch event on the banner, reported together with the click
    val bannerTouchEvent = remember { mutableStateOf<InputEvent?>(null) }

    // The click callback passes whatever event the tracker stored most recently. If nothing has
    // been recorded yet, it passes null.
    val bannerModifier = Modifier
        .fillMaxSize()
        .trackTheInputEvent { event -> bannerTouchEvent.value = event }
        .clickable {
            onBannerSponsoredClick(bannerModel, bannerTouchEvent.value)
        }

    // The clip comes before the background, so the background color is painted inside the rounded
    // shape and not as a square behind it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("BannerTestTag")
            .clip(RoundedCornerShape(getContentContainerRadius()))
            .background(color = ContentBackgroundColor),
    ) {
        // The click and tracking modifier sits on the ConstraintLayout, so the whole card area,
        // image and text included, acts as one click target.
        ConstraintLayout(modifier = bannerModifier) {
            // There is one reference per child. The title and caption link to the image and the
            // logo through these.
            val (image, bannerLogoView, bannerTitleView, adChoiceLogo) = createRefs()

            // The image is pinned to the start edge and linked to both top and bottom, which
            // centers it vertically. Its width comes from BannerImage itself.
            BannerImage(
                imageUrl = bannerModel.imageUrl,
                modifier = Modifier.constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentDescription = "Sponsored ad",
            )

            // The title spans from the image's end to spaceX1 before the logo. fillToConstraints
            // makes its width exactly that gap, so a long title cannot run under the ad-choice
            // logo.
            BannerTitle(
                bannerModel.title,
                Modifier.constrainAs(bannerLogoView) {
                    start.linkTo(image.end)
                    top.linkTo(parent.top, margin = spaceX15)
                    end.linkTo(adChoiceLogo.start, margin = spaceX1)
                    width = Dimension.fillToConstraints
                },
            )

            // The caption is anchored to the bottom and spans to spaceX1 from the parent's end,
            // below the logo's column. maxLines 1 with Ellipsis truncates a long publisher name
            // instead of wrapping. For example, it shows "<sponsored label> - <publisherName>".
            Text(
                modifier = Modifier
                    .constrainAs(bannerTitleView) {
                        start.linkTo(image.end)
                        end.linkTo(parent.end, margin = spaceX1)
                        bottom.linkTo(parent.bottom, margin = spaceX1)
                        width = Dimension.fillToConstraints
                    }
                    .testTag("BannerPublisherTestTag"),
                text = "${stringResource(id = R.string.sponsored_label)} - ${bannerModel.publisherName}",
                color = PublishInfoColor,
                style = typography.caption.copy(
                    fontSize = FontSize.fontSize12,
                    fontWeight = FontWeight.Normal,
                    lineHeight = ContentDescriptionLineHeight,
                    letterSpacing = SubTitleLetterSpacing,
                ),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The logo is pinned to the top-end corner. The padding is applied before the clip, so
            // only the logo's own top-end corner is rounded and not the padded area.
            AdChoiceLogo(
                modifier = Modifier
                    .constrainAs(adChoiceLogo) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(
                        top = AppTheme.dimens.spaceX2,
                        end = AppTheme.dimens.spaceX2,
                    )
                    .clip(RoundedCornerShape(topEnd = contentContainerBannerAdChoiceLogoRadius)),
                config = bannerModel.adChoiceConfig,
                backgroundColor = Color.White,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
            )
        }
    }
}

@Preview
@Composable
private fun BannerSponsoredLayoutAPreview() {
    // Both callbacks are no-ops, so clicks in the preview do nothing.
    BannerSponsoredLayoutA(
        bannerModel = previewContentItemModel,
        onBannerSponsoredClick = { _, _ -> },
        onAdChoiceLogoClick = {},
    )
}
