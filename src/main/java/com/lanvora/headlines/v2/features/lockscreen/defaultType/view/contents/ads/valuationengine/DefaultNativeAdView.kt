package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AdBadge
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdSubtitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerImageAspectRatio
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CategoryBackGroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/** The default lock screen's valuation-engine native ad in the MPU slot (NativeAdViewMpuContent draws it). */
@Composable
fun NativeAdViewMpu(
    nativeAdContentItem: NativeAdContentItemModel?,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel
) {
    nativeAdContentItem ?: return
    NativeAdViewMpuContent(nativeAdContentItem, onAdContentEvent, onAdChoiceLogoClick, 2, AppTheme.dimens)
}

/** The same ad in the banner slot: the public form of NativeAdViewBannerContent's constraint layout. */
@Composable
fun NativeAdViewBanner(
    nativeAdContentItem: NativeAdContentItemModel?,
    onAdContentEvent: (AdContentEvent) -> Unit,
    onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    layoutVariantModel: LayoutVariantModel
) {
    val ad = nativeAdContentItem?.nativeAdModel ?: return
    val dimensions = AppTheme.dimens
    ConstraintLayout(Modifier.width(BannerBaseWidth).height(BannerBaseHeight)) {
        val (imageRef, titleRef, subTitleRef, ctaRef, badgeRef, adChoiceRef) = createRefs()
        NativeAdImageWithBlur(
            ad.imageUrl,
            Modifier.constrainAs(imageRef) { start.linkTo(parent.start); top.linkTo(parent.top) }
                .padding(dimensions.contentPadding).aspectRatio(bannerImageAspectRatio).clip(RoundedCornerShape(contentImageRadius))
        )
        NativeAdTitle(Modifier.constrainAs(titleRef) {
            top.linkTo(parent.top); start.linkTo(imageRef.end); end.linkTo(badgeRef.start); width = Dimension.fillToConstraints
        }, ad.title, 2)
        // A title over 14 characters with a call to action leaves room for two 10 sp lines, else three 12 sp lines.
        val small = ad.title.length > 14 && ad.ctaTitle.isNotEmpty()
        NativeAdSubtitle(Modifier.constrainAs(subTitleRef) {
            top.linkTo(titleRef.bottom); start.linkTo(titleRef.start); end.linkTo(parent.end, dimensions.margin)
            width = Dimension.fillToConstraints
        }, ad.description, if (small) 2 else 3, if (small) 10.sp else 12.sp, if (small) 12.sp else 14.sp)
        if (ad.ctaTitle.isNotEmpty() && ad.ctaUrl.isNotEmpty()) {
            NativeAdCtaButton(
                Modifier.constrainAs(ctaRef) { top.linkTo(subTitleRef.bottom); start.linkTo(titleRef.start); end.linkTo(parent.end) }
                    .wrapContentHeight().fillMaxWidth().padding(dimensions.contentPadding),
                ctaTitle = ad.ctaTitle
            ) { onAdContentEvent(AdContentEvent.OnAdClicked.Regular(nativeAdContentItem)) }
        }
        AdBadge(Modifier.constrainAs(badgeRef) {
            end.linkTo(adChoiceRef.start); top.linkTo(adChoiceRef.top); bottom.linkTo(adChoiceRef.bottom)
        }.padding(top = dimensions.topMargin, end = dimensions.margin), "Ad", CategoryBackGroundColor)
        AdChoiceLogo(
            Modifier.constrainAs(adChoiceRef) {
                end.linkTo(parent.end, dimensions.margin); top.linkTo(parent.top, dimensions.margin)
            }.clip(RoundedCornerShape(topEnd = contentImageRadius)),
            ad.adChoiceConfigModel, Color.White, onAdChoiceLogoClick = onAdChoiceLogoClick
        )
    }
}
