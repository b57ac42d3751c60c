/*
 * Draws a fixed-size native ad card. An image area carries the ad badges and an optional logo, and
 * below it come a title, a description and an optional call-to-action button. The title's line
 * limit is derived from which text fields are present. Tapping the card or the button sends the
 * same regular click event. The impression callback reports the ad's started-loading, loaded and
 * impression events together, in that order. A ConstraintLayout stacks the parts vertically, and
 * the description stretches to fill whatever height the image, title and button leave.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CTAButtonTextColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.contentContainerRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.MpuBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onImpression
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdBadges
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdLogo
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdSubtitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CarouselMpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

@Composable
fun MpuBottomNativeAdView(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    val adModel = nativeAdContentItem.nativeAdModel
    // The title may use the lines left free by a missing description or CTA.
    val maxTitleLines = remember(nativeAdContentItem) {
        // The cases resolve as follows. No description and no CTA title gives 3. A description
        // with a CTA title gives 1. A description without a CTA title gives 3 (for example
        // description "Sale", ctaTitle "" gives 3). No description but a CTA title gives 2. Only
        // ctaTitle is checked here, not ctaUrl, so a CTA title with an empty URL still limits the
        // title to 1 line even though no button is drawn.
        when {
            adModel.description.isEmpty() && adModel.ctaTitle.isEmpty() -> 3
            adModel.description.isNotEmpty() -> if (adModel.description.length > 0 && adModel.ctaTitle.isNotEmpty()) 1 else 3
            else -> 2
        }
    }
    // The outer box holds the card's fixed size, background shape, whole-card click handler and
    // impression tracking. The impression is keyed by the item id in the shared interaction store.
    Box(
        Modifier
            .width(CarouselMpuBaseWidth)
            .height(CarouselMpuBaseHeight)
            .background(MpuBackgroundColor, RoundedCornerShape(contentContainerRadius))
            .clickable { onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem)) }
            .onImpression(
                screenInteractionStore,
                ScreenInteractionStore.InteractionInfo(nativeAdContentItem.id),
            ) {
                // All three lifecycle events are sent back to back from this one callback.
                // Listeners therefore see started-loading, loaded and impression in that order.
                onAdContentEvent(AdContentEvent.OnAdStartedLoading(nativeAdContentItem))
                onAdContentEvent(AdContentEvent.OnAdLoaded(nativeAdContentItem))
                onAdContentEvent(AdContentEvent.OnAdImpression(nativeAdContentItem))
            }
    ) {
        // The layout matches the card size. Its bottom padding keeps the bottom-linked button or
        // description off the card edge.
        ConstraintLayout(
            Modifier
                .width(CarouselMpuBaseWidth)
                .height(CarouselMpuBaseHeight)
                .padding(bottom = AppTheme.dimens.contentSpacing)
        ) {
            // All four references are created every time, including the button reference when no
            // button is composed.
            val (image, title, description, button) = createRefs()
            Box(
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(AppTheme.dimens.contentPadding)
                    .width(MpuImageWidth)
                    .height(MpuImageHeight)
                    .clip(RoundedCornerShape(AppTheme.dimens.imageCornerRadius))
            ) {
                NativeAdImageWithBlur(
                    adModel.imageUrl,
                    Modifier
                        .width(MpuImageWidth)
                        .height(MpuImageHeight)
                )
                // The badges sit in the top-end corner over the image, and choice-logo taps go to
                // the caller's handler.
                AdBadges(
                    Modifier.align(Alignment.TopEnd),
                    adModel.adChoiceConfigModel,
                    onAdChoiceLogoClick
                )
                // The logo is drawn only when a URL is present. It is inset from the image's
                // bottom-start corner.
                if (adModel.logoIconUrl.isNotEmpty()) {
                    NativeAdLogo(
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = AppTheme.dimens.contentPadding, bottom = AppTheme.dimens.contentPadding),
                        adModel.logoIconUrl
                    )
                }
            }
            // The title has only a top link, to the image bottom, and is capped at the line limit
            // computed above.
            NativeAdTitle(
                Modifier
                    .padding(start = AppTheme.dimens.contentSpacing, end = AppTheme.dimens.contentSpacing)
                    .constrainAs(title) {
                        top.linkTo(image.bottom)
                    },
                adModel.title,
                maxTitleLines
            )
            NativeAdSubtitle(
                Modifier
                    .padding(start = AppTheme.dimens.contentSpacing, end = AppTheme.dimens.contentSpacing)
                    .constrainAs(description) {
                        top.linkTo(title.bottom)
                        // When the button is not composed, the description links to the parent
                        // bottom instead of the unplaced button reference.
                        bottom.linkTo(if (adModel.ctaTitle.isNotEmpty() && adModel.ctaUrl.isNotEmpty()) button.top else parent.bottom)
                        // With fillToConstraints the description takes exactly the height between
                        // the title and its bottom anchor, shown in at most 2 lines.
                        height = Dimension.fillToConstraints
                    },
                adModel.description, 2
            )
            // This condition must match the one used for the description's bottom link. Otherwise
            // the description would anchor to a button that is not placed, or ignore one that is.
            if (adModel.ctaTitle.isNotEmpty() && adModel.ctaUrl.isNotEmpty()) {
                // The button's click sends the same regular click event as tapping the card.
                NativeAdCtaButton(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .constrainAs(button) {
                            // The button is pinned to the bottom of the padded layout and centred
                            // between the parent's start and end.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            height = Dimension.fillToConstraints
                        }
                        .padding(start = AppTheme.dimens.contentSpacing, end = AppTheme.dimens.contentSpacing),
                    CTAButtonTextColor,
                    Color.Unspecified,
                    adModel.ctaTitle
                ) { onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem)) }
            }
        }
    }
}
