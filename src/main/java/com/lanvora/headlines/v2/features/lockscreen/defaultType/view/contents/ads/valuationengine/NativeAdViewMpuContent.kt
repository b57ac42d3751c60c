/*
 * Lays out one native ad inside a fixed-size MPU block: a rounded image carrying ad badges and an
 * optional logo, then a title, a short description and an optional call-to-action button. A
 * ConstraintLayout places the parts, and each one is linked to the bottom of the one before, so
 * the vertical order is always image, title, body, then button. A tap on the button is reported
 * upward as a regular ad click carrying the whole content item. Taps on the AdChoice badge go
 * through their own callback instead.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMpuImageHeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getMpuImageWidth
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.AdBadges
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdLogo
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdSubtitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * maxTitleLines comes from the caller, while the description is always capped at two lines. The
 * dimensions parameter is used only for the title's start margin; every other inset reads
 * AppTheme.dimens.
 */
@Composable
internal fun NativeAdViewMpuContent(
    nativeAdContentItem: NativeAdContentItemModel,
    onAdContentEvent: (event: AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    maxTitleLines: Int,
    dimensions: Dimensions
) {
    // The block has a fixed size of MpuBaseWidth by MpuBaseHeight, so a long title or body is cut
    // by its maxLines rather than growing the block.
    ConstraintLayout(modifier = Modifier.width(MpuBaseWidth).height(MpuBaseHeight)) {
        // All four references are created up front, even though the button reference is used only
        // when the call-to-action is shown.
        val (imageRef, titleRef, bodyRef, ctaButtonRef) = createRefs()
        nativeAdContentItem.nativeAdModel.let { nativeAdContent ->
            Box(
                modifier = Modifier
                    .constrainAs(imageRef) {
                        // Padding comes after constrainAs, so the inset is applied inside the
                        // constrained area and the image is sized by MpuImageWidth by
                        // MpuImageHeight within it.
                        top.linkTo(parent.top); centerHorizontallyTo(parent)
                    }
                    .padding(
                        start = AppTheme.dimens.paddingDefault,
                        end = AppTheme.dimens.paddingDefault,
                        bottom = AppTheme.dimens.paddingDefault
                    )
                    .width(getMpuImageWidth().dp)
                    .height(getMpuImageHeight().dp)
                    .clip(RoundedCornerShape(contentImageRadius))
            ) {
                // The image is the first child of the Box, so the badges and logo drawn after it
                // sit on top of it, and the Box's rounded clip cuts them at the corners too.
                NativeAdImageWithBlur(imageUrl = nativeAdContent.imageUrl)
                AdBadges(
                    modifier = Modifier.align(Alignment.TopEnd),
                    config = nativeAdContent.adChoiceConfigModel,
                    onAdChoiceLogoClick = onAdChoiceLogoClick
                )
                // An empty logo URL skips the logo entirely rather than drawing an empty image
                // slot.
                if (nativeAdContent.logoIconUrl.isNotEmpty()) {
                    NativeAdLogo(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(
                            start = AppTheme.dimens.paddingSmall,
                            bottom = AppTheme.dimens.paddingSmall
                        ), imageUrl = nativeAdContent.logoIconUrl
                    )
                }
            }
            NativeAdTitle(
                maxLines = maxTitleLines,
                text = nativeAdContent.title,
                modifier = Modifier.constrainAs(titleRef) {
                    // The image box is constrained before its padding is applied, so this margin
                    // is measured from the box's outer start edge, not from the padded image.
                    top.linkTo(imageRef.bottom); start.linkTo(imageRef.start, dimensions.paddingDefault)
                }
            )
            // Linking start to the title's start makes the description share the title's inset, so
            // the two left edges stay aligned whatever that margin is.
            NativeAdSubtitle(
                modifier = Modifier.constrainAs(bodyRef) { top.linkTo(titleRef.bottom); start.linkTo(titleRef.start) },
                text = nativeAdContent.description, maxLines = 2
            )
            // Both values must be non-empty. For example, a ctaTitle of "Install" with an empty
            // ctaUrl shows no button, and the layout then ends at the description.
            if (nativeAdContent.ctaTitle.isNotEmpty() && nativeAdContent.ctaUrl.isNotEmpty()) {
                // The padding comes after constrainAs, so the button spans the full constrained
                // width with its content inset at both sides, in the same way as the image above.
                NativeAdCtaButton(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .constrainAs(ctaButtonRef) { top.linkTo(bodyRef.bottom) }
                        .padding(start = AppTheme.dimens.paddingDefault, end = AppTheme.dimens.paddingDefault),
                    ctaTitle = nativeAdContent.ctaTitle,
                    onClick = {
                        onAdContentEvent(
                            AdContentEvent.OnAdClicked.Regular(nativeAdContentItem)
                        )
                    }
                )
            }
        }
    }
}
