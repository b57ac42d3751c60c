/*
 * Renders a sponsored content item as a rounded banner card: an image on the left, a title and a
 * publisher line beside it, and an ad-choice logo in the top-end corner. Tapping the card passes
 * the item and the most recently tracked input event to onBannerSponsoredClick, and tapping the
 * logo passes the item's ad-choice config to onAdChoiceLogoClick. The only state is that last
 * input event, which the modifier chain writes before the click handler reads it. Positions come
 * from ConstraintLayout references that link the four children to each other and to the parent.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner.contentItem

import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.BannerImage
import com.lanvora.headlines.v2.features.lockscreen.view.BannerTitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.trackTheInputEvent
import com.lanvora.headlines.v2.features.lockscreen.view.preview.previewContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.adaptiveBannerRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.ContentBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.PublishInfoColor
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.R

@Composable
fun AdaptiveBannerSponsoredLayout(
    bannerModel: ContentItemModel,
    onBannerSponsoredClick: (ContentItemModel, InputEvent?) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit
) {
    // Remembered across recompositions and null until trackTheInputEvent has delivered an event,
    // so a click that arrives first passes null to the callback.
    var mpuTouchEvent by remember { mutableStateOf<InputEvent?>(null) }

    // Theme spacing is read here in the composable scope so the constrainAs lambdas below can use
    // these plain values as margins.
    val spaceX1 = AppTheme.dimens.spaceX1
    val spaceQuarter = AppTheme.dimens.spaceQuarter

    // The clip comes before the background, so the background is painted inside the rounded shape
    // and its corners are cut too.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("BannerTestTag")
            .clip(RoundedCornerShape(adaptiveBannerRadius))
            .background(ContentBackgroundColor),
        contentAlignment = Alignment.Center
    ) {

        // The tracking modifier stores each event it receives, and the clickable lambda reads
        // mpuTouchEvent only when a click fires, so the click reports the latest event stored
        // before it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .trackTheInputEvent { event: InputEvent -> mpuTouchEvent = event }
                .clickable { onBannerSponsoredClick(bannerModel, mpuTouchEvent) }
        ) {
            // The title links to logo and publisher, which are defined further down; the
            // references from createRefs make these forward links possible.
            val (image, title, publisher, logo) = createRefs()

            // Linked to both parent top and parent bottom, the image is centred vertically against
            // the start edge and cropped to fill its bounds.
            BannerImage(
                imageUrl = bannerModel.imageUrl,
                modifier = Modifier
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                contentDescription = "Sponsored ad",
                roundedCornerRadius = adaptiveBannerRadius,
                padding = AppTheme.dimens.spaceQuarter,
                contentScale = ContentScale.Crop
            )

            BannerTitle(
                title = bannerModel.title,
                modifier = Modifier
                    .constrainAs(title) {
                        top.linkTo(parent.top, spaceQuarter)
                        start.linkTo(image.end, spaceX1)
                        // Ending at the logo's start keeps long titles clear of the ad-choice
                        // logo, and fillToConstraints makes the title take the full width between
                        // image and logo.
                        end.linkTo(logo.start, spaceX1)
                        bottom.linkTo(publisher.top)
                        width = Dimension.fillToConstraints
                    },
                style = typography.body1.copy(
                    fontSize = FontSize.titleSize,
                    fontWeight = FontWeight.Light,
                    letterSpacing = 0.12.sp,
                    lineHeight = 16.sp
                )
            )

            // Title and publisher are linked to each other's edges and to the parent's top and
            // bottom margins, so they stack as a vertical pair in the space beside the image.
            Text(
                modifier = Modifier
                    .constrainAs(publisher) {
                        start.linkTo(image.end, spaceX1)
                        // The publisher line runs to the parent's end rather than the logo, since
                        // the logo only occupies the top corner.
                        end.linkTo(parent.end, spaceX1)
                        top.linkTo(title.bottom)
                        bottom.linkTo(parent.bottom, spaceQuarter)
                        width = Dimension.fillToConstraints
                    }
                    .testTag("BannerPublisherTestTag"),
                text = stringResource(R.string.sponsored_label) + " - " + bannerModel.publisherName,
                color = PublishInfoColor,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.body1.copy(
                    fontSize = FontSize.fontSize12,
                    fontWeight = FontWeight.Light,
                    letterSpacing = 0.1.sp,
                    lineHeight = 16.sp
                )
            )

            // Only the top-end corner is rounded, using the card's radius, so the logo follows the
            // card's curved corner; its transparent background lets the card colour show through.
            AdChoiceLogo(
                modifier = Modifier
                    .constrainAs(logo) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clip(
                        RoundedCornerShape(
                            topEnd = adaptiveBannerRadius
                        )
                    ),
                config = bannerModel.adChoiceConfig,
                backgroundColor = Color.Transparent,
                logoSize = AppTheme.dimens.adChoiceLogoSize,
                onAdChoiceLogoClick = onAdChoiceLogoClick
            )

        }
    }
}

/**
 * Renders the card with previewContentItemModel and callbacks that do nothing.
 */
@Preview
@Composable
private fun AdaptiveBannerSponsoredLayoutPreview() {
    AdaptiveBannerSponsoredLayout(
        previewContentItemModel, { _, _ ->

        }, {

        })
}
