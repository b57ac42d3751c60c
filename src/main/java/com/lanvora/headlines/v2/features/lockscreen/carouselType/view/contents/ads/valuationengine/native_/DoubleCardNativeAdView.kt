/*
 * Renders a native ad as a fixed-size rounded card: an image area with overlaid badges, a text
 * block, and an optional call-to-action button, stacked top to bottom in a column.
 * DoubleCardNativeAdView builds the card frame and passes the same NativeAdContentItemModel to
 * each section. The card and the button both report clicks through the same onAdContentEvent
 * callback. The image and text sections are ColumnScope extensions because they use the column's
 * align and weight. The text section picks the title's line limit and a font size based on which
 * ad fields are empty.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.ads.valuationengine.native_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentDescription
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.common.DoubleCardContentTitle
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.CTAButtonTextColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardBackgroundColor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardContentRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardImageRadius
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DoubleCardItemHeight
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.onImpression
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AdBadge
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdLogo
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CategoryBackGroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardImageHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * Every interaction leaves through onAdContentEvent except a tap on the AdChoice logo, which goes
 * through onAdChoiceLogoClick with the ad's config model.
 */
@Suppress("OPT_IN_USAGE")
@Composable
fun DoubleCardNativeAdView(
    modifier: Modifier = Modifier,
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    screenInteractionStore: ScreenInteractionStore,
) {
    // Modifier order matters here: clip comes before background and clickable, so both the fill
    // and the click indication are cut to the rounded shape.
    Box(
        modifier = modifier
            .width(DoubleCardItemWidth)
            .height(DoubleCardItemHeight)
            .testTag("DoubleCardTestTag")
            .clip(shape = RoundedCornerShape(DoubleCardContentRadius))
            .background(DoubleCardBackgroundColor)
            .clickable {
                onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem))
            }
            .onImpression(
                info = ScreenInteractionStore.InteractionInfo(
                    itemId = nativeAdContentItem.id,
                ),
                screenInteractionStore = screenInteractionStore,
            ) {
                // When onImpression fires for this item id, three events go out in a fixed order,
                // all carrying the same item: start loading, loaded, then impression. This keeps a
                // load always reported ahead of the impression.
                onAdContentEvent(AdContentEvent.OnAdStartedLoading(nativeAdContentItem))
                onAdContentEvent(AdContentEvent.OnAdLoaded(nativeAdContentItem))
                onAdContentEvent(AdContentEvent.OnAdImpression(nativeAdContentItem))
            },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The text section takes the leftover height by weight, so the image keeps its fixed
            // height and the button row stays at the bottom of the card.
            NativeAdViewDoubleCardMpuImage(
                nativeAdContentItem = nativeAdContentItem,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
            )
            NativeAdViewDoubleCardMpuTextContent(
                nativeAdContentItem,
            )
            NativeAdViewDoubleCardMpuButtonRow(
                nativeAdContentItem = nativeAdContentItem,
                onAdContentEvent = onAdContentEvent,
            )
        }
    }
}

/**
 * The button is composed only when both ctaUrl and ctaTitle are non-empty; if either is empty,
 * nothing is drawn and the weighted text block above takes the freed height. A tap sends the same
 * OnAdClicked.Regular event as tapping the card.
 */
@Composable
fun NativeAdViewDoubleCardMpuButtonRow(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (AdContentEvent) -> Unit,
) {
    if (nativeAdContentItem.nativeAdModel.ctaUrl.isNotEmpty() &&
        nativeAdContentItem.nativeAdModel.ctaTitle.isNotEmpty()
    ) {
        NativeAdCtaButton(
            modifier = Modifier.padding(
                start = AppTheme.dimens.textPadding,
                top = AppTheme.dimens.cardPadding,
                end = AppTheme.dimens.textPadding,
                bottom = AppTheme.dimens.textPadding,
            ),
            textColor = CTAButtonTextColor,
            backgroundColor = Color.White,
            ctaTitle = nativeAdContentItem.nativeAdModel.ctaTitle,
            onClick = {
                onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem))
            },
        )
    }
}

/**
 * The Box draws its children in order, so the blurred image is at the back and the logo and badge
 * row are drawn over it. It is padded on the top and sides but not the bottom.
 */
@Composable
fun ColumnScope.NativeAdViewDoubleCardMpuImage(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
) {
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(
                top = AppTheme.dimens.cardPadding,
                start = AppTheme.dimens.cardPadding,
                end = AppTheme.dimens.cardPadding,
            )
            .fillMaxWidth()
            .height(DoubleCardImageHeight)
            .clip(shape = RoundedCornerShape(DoubleCardImageRadius)),
        contentAlignment = Alignment.TopStart,
    ) {
        NativeAdImageWithBlur(nativeAdContentItem.nativeAdModel.imageUrl)
        // The advertiser logo sits at the bottom-left corner and appears only when logoIconUrl is
        // non-empty.
        if (nativeAdContentItem.nativeAdModel.logoIconUrl.isNotEmpty()) {
            NativeAdLogo(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = AppTheme.dimens.cardPadding,
                        bottom = AppTheme.dimens.cardPadding,
                    ),
                imageUrl = nativeAdContentItem.nativeAdModel.logoIconUrl,
                size = AppTheme.dimens.logoWidth,
            )
        }
        // Pinned top-right: the "Ad" label, a fixed gap, then the AdChoice logo.
        Row(
            modifier = Modifier.align(Alignment.TopEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AdBadge(
                modifier = Modifier.padding(
                    top = AppTheme.dimens.adBadgeTopPadding,
                ),
                category = "Ad",
                color = CategoryBackGroundColor,
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.adBadgeSpacing))
            AdChoiceLogo(
                config = nativeAdContentItem.nativeAdModel.adChoiceConfigModel,
                backgroundColor = Color.White,
                onAdChoiceLogoClick = onAdChoiceLogoClick,
            )
        }
    }
}

@Composable
fun ColumnScope.NativeAdViewDoubleCardMpuTextContent(
    nativeAdContentItem: NativeAdContentItemModel,
) {
    // remember has no keys, so this limit is computed on first composition and kept while this
    // call stays composed. If both description and ctaTitle are empty, the limit is 5. Once that
    // test fails, the second test reduces to "exactly one is empty", which gives 3; for example,
    // description "Sale" with ctaTitle "" gives 3. If both are present, the limit is 2.
    val titleMaxLines = remember {
        if (nativeAdContentItem.nativeAdModel.description.isEmpty() &&
            nativeAdContentItem.nativeAdModel.ctaTitle.isEmpty()
        ) {
            5 // Title: Max 5
        } else if (nativeAdContentItem.nativeAdModel.description.isEmpty() ||
            (
                nativeAdContentItem.nativeAdModel.description.isNotEmpty() &&
                    nativeAdContentItem.nativeAdModel.ctaTitle.isEmpty()
                )
        ) {
            3 // Title: Max 3
        } else {
            2 // Title: 2
        }
    }
    // Also a keyless remember. A title longer than 14 characters with a non-empty ctaTitle gets
    // fontSize10, otherwise fontSize12. For example, a 15-character title with ctaTitle "Install"
    // gives fontSize10, and a 14-character title gives fontSize12. This size is applied to the
    // description below, not to the title.
    val titleFontSize = remember {
        val contentTitle = nativeAdContentItem.nativeAdModel.title
        if (contentTitle.length > 14 && nativeAdContentItem.nativeAdModel.ctaTitle.isNotEmpty()) {
            FontSize.fontSize10
        } else {
            FontSize.fontSize12
        }
    }
    // weight(1f, true) makes this block fill the height left over after the unweighted image and
    // button row are measured. A long title or description is therefore cut by its maxLines rather
    // than pushing the button off the card.
    Column(
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.textPadding,
                top = AppTheme.dimens.cardPadding,
                end = AppTheme.dimens.textPadding,
            )
            .weight(1f, true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DoubleCardContentTitle(
            text = nativeAdContentItem.nativeAdModel.title,
            maxLines = titleMaxLines,
        )
        // The description is always capped at 3 lines, whatever limit the title received.
        DoubleCardContentDescription(
            text = nativeAdContentItem.nativeAdModel.description,
            maxLines = 3,
            fontSize = titleFontSize,
        )
    }
}
