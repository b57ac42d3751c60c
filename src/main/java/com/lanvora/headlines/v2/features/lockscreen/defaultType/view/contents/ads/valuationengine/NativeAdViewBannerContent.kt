/*
 * Composes a native ad banner inside a ConstraintLayout scope from one NativeAdContentItemModel: a
 * blurred image, a title, a subtitle, an optional call-to-action button, an "Ad" badge and an
 * AdChoice logo. Each element is bound to one of six scope references and placed by a constraint
 * block, so the text is positioned against the image and the badge against the logo. After every
 * successful composition a side effect turns the scope's constraints into a RawConstraintSet: the
 * first one seeds the shared start and end states, and each later one is handed to the channel
 * through l.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AdBadge
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdCtaButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdImageWithBlur
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdSubtitle
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NativeAdTitle
import com.lanvora.headlines.v2.features.lockscreen.view.resources.CategoryBackGroundColor
import com.lanvora.headlines.v2.features.lockscreen.view.resources.contentImageRadius
import com.lanvora.headlines.v2.features.lockscreen.view.sponsored.AdChoiceLogo

import kotlinx.coroutines.channels.Channel

/**
 * Implements a composable function type so an instance can be passed directly as layout content;
 * the MutableState, Ref and Channel parameters come from the caller, so writes made here reach
 * whoever else holds them.
 */
@Suppress("LongParameterList")
internal class NativeAdViewBannerContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val nativeAdContentItem: NativeAdContentItemModel,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    private val onAdContentEvent: (Any?) -> Unit,
    private val dimensions: Dimensions,
    private val maxTitleLines: Int,
    private val scope: ConstraintLayoutScope,
) : @Composable () -> Unit {

    override fun invoke() {
        // Written so that the measure policy, which reads it, runs again after this content recomposes
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value is left as it is, so
        // repeated compositions never overwrite it.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.f()
        // The six references are assigned by position from scope.i(), so reordering these names
        // silently swaps which element each constraint block positions.
        val (
            nativeAdImageRef,
            nativeAdTitleRef,
            nativeAdSubTitleRef,
            nativeAdCtaRef,
            nativeAdBadgeRef,
            adChoiceHolderRef,
        ) =
            scope.i()

        // aspectRatio comes after padding, so inside the padding the height is the width divided
        // by 1.07, e.g. 107dp wide gives 100dp tall; the constraint block is remembered by the CTA
        // reference and is rebuilt only when that reference changes.
        NativeAdImageWithBlur(
            imageUrl = nativeAdContentItem.nativeAd.imageUrl,
            modifier = scope.g(
                Modifier.padding(AppTheme.dimens.contentPadding)
                    .aspectRatio(1.07f)
                    .clip(RoundedCornerShape(contentImageRadius)),
                nativeAdImageRef,
                remember(nativeAdCtaRef) { adImageConstraint(nativeAdCtaRef) },
            ),
        )

        NativeAdTitle(
            title = nativeAdContentItem.nativeAd.title,
            modifier = scope.g(
                Modifier,
                nativeAdTitleRef,
                titleConstraint(nativeAdImageRef, dimensions, nativeAdBadgeRef),
            ),
            maxTitleLines = maxTitleLines,
        )

        // A title longer than 14 characters plus a non-empty call to action gives the compact
        // subtitle (2 lines, 10sp on 12sp); otherwise it gets 3 lines at 12sp on 14sp. A
        // 15-character title with CTA "Install" is compact, while a 14-character title, or any
        // title with an empty CTA, gets three lines. Both branches use nativeAdSubTitleRef, so
        // exactly one subtitle is composed.
        if (
            nativeAdContentItem.nativeAd.title.length > 14 &&
            nativeAdContentItem.nativeAd.callToAction.isNotEmpty()
        ) {
            NativeAdSubtitle(
                modifier = scope.g(
                    Modifier,
                    nativeAdSubTitleRef,
                    descriptionConstraint(
                        nativeAdTitleRef,
                        dimensions,
                        nativeAdImageRef,
                    ),
                ),
                text = nativeAdContentItem.nativeAd.description,
                maxLines = 2,
                fontSize = 10.sp,
                lineHeight = 12.sp,
            )
        } else {
            NativeAdSubtitle(
                modifier = scope.g(
                    Modifier,
                    nativeAdSubTitleRef,
                    shortDescriptionConstraint(
                        nativeAdTitleRef,
                        dimensions,
                        nativeAdImageRef,
                    ),
                ),
                text = nativeAdContentItem.nativeAd.description,
                maxLines = 3,
                fontSize = 12.sp,
                lineHeight = 14.sp,
            )
        }
        // The button is composed only when both the call-to-action text and its URL are non-empty;
        // if either is empty, nativeAdCtaRef has no composable bound to it.
        if (nativeAdContentItem.nativeAd.callToAction.isNotEmpty() &&
            nativeAdContentItem.nativeAd.ctaUrl.isNotEmpty()
        ) {
            NativeAdCtaButton(
                modifier = scope.g(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.contentPadding),
                    nativeAdCtaRef,
                    ctaConstraint,
                ),
                text = nativeAdContentItem.nativeAd.callToAction,
                onClickCallBack = onAdContentEvent.ctaClickHandler(
                    nativeAdContentItem,
                ),
            )
        }

        // The badge's end, top and bottom are linked to anchors of the AdChoice holder, so the
        // badge follows the logo rather than the parent.
        AdBadge(
            modifier = scope.g(
                Modifier.padding(
                    top = AppTheme.dimens.topMargin,
                    end = AppTheme.dimens.margin,
                ),
                nativeAdBadgeRef,
                {
                    // Inside this block end and top name anchors of the element being constrained;
                    // the class's end state is not reachable by that name here.
                    end.linkTo(
                        anchor = adChoiceHolderRef.e(),
                    )
                    top.linkTo(
                        anchor = adChoiceHolderRef.f(),
                    )
                    bottom.linkTo(
                        anchor = adChoiceHolderRef.c(),
                    )
                },
            ),
            text = "Ad",
            backgroundColor = CategoryBackGroundColor,
        )

        // The logo is linked to the parent's anchors with dimensions.margin on both links, and the
        // clip is applied after scope.g, rounding only its top-end corner with the image's radius.
        AdChoiceLogo(
            modifier = scope.g(Modifier, adChoiceHolderRef) {
                end.linkTo(
                    anchor = parent.d(),
                    margin = dimensions.margin,
                )
                top.linkTo(
                    anchor = parent.f(),
                    margin = dimensions.margin,
                )
            }.clip(
                RoundedCornerShape(
                    topEnd = contentImageRadius,
                ),
            ),
            adChoiceConfigModel = nativeAdContentItem.nativeAd.adChoiceConfig,
            backGroundColor = Color.White,
            onAdChoiceLogoClick = onAdChoiceLogoClick,
        )

        val contentUpdated = remember(scope, channel) {
            {
                val contentSet = RawConstraintSet(
                    scope.d().Y(),
                )
                // Once both start and end hold a set, every later composition passes its fresh set
                // to channel.l and leaves the states alone.
                if (start.value != null && end.value != null) {
                    channel.l((contentSet))
                } else {
                    // On the first run, or whenever either state is null, start and end are set to
                    // the same object.
                    start.value = contentSet
                    end.value = start.value
                }
            }
        }
        SideEffect(contentUpdated)
    }
}
