/*
 * Composes the lock screen's children inside a ConstraintLayoutScope and wires each one to its
 * place with constrainAs. When offline, only an offline row is shown. Otherwise, while the
 * onboarding dialog is hidden, it shows an optional chips row anchored above the carousel, the
 * carousel itself and an optional adaptive banner pinned to the bottom. Each composition writes
 * contentTracker, which the measure policy in LockScreenCarouselViewContentConstraintLayout2 also
 * reads, and then resets the scope and creates fresh refs. After the composition is applied, a
 * SideEffect shifts end into start, stores this scope as end and offers it on the channel.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.common.composables.applyTestTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.adaptiveBannerHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.adaptiveBannerHorizontalPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.getOfflineStateRowHeight
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.trackAdaptiveBannerOpportunity
import com.lanvora.headlines.v2.features.lockscreen.view.OfflineContent
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateChip
import kotlinx.coroutines.channels.Channel

// Content of the lock screen carousel's ConstraintLayout.
class LockScreenCarouselViewContentConstraintLayout1(
    private val isOfflineState: Boolean,
    private val lockScreenStates: LockScreenStates,
    private val showInAppReviewLoveDialog: Boolean,
    private val showChips: Boolean,
    private val viewState: LockScreenViewState,
    private val doAction: (Any?) -> Unit,
    private val isAdaptiveBannerAvailable: Boolean,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val dimensions: Dimensions,
    private val scope: ConstraintLayoutScope,
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val channel: Channel<ConstraintLayoutScope>,
    private val end: MutableState<ConstraintLayoutScope?>,
    private val start: MutableState<ConstraintLayoutScope?>,
) {

    /**
     * Must run as the ConstraintLayout content lambda. Every composition redoes the reset, the ref
     * creation and the constraint blocks, so the constraints always match the branch taken on that
     * pass.
     */
    @Composable
    operator fun invoke() {
        // The measure policy reads this same state, so this write is what links a content pass to
        // the measure side.
        contentTracker.value = Unit
        // Only a still-Unknown source is switched to Content. Any other value already set is left
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // reset() comes before createRefs(), so the refs are handed out again from the start on
        // each recomposition instead of piling up.
        scope.reset()
        // All four refs are made on every pass, even when their composables are not emitted. The
        // chips row uses carouselRef.top and the carousel may use bannerRef.top, so those refs
        // must exist before the blocks that read them.
        val (offlineRef, chipsRef, carouselRef, bannerRef) = scope.createRefs()
        // Offline takes priority: in that case no chips, carousel or banner are composed at all.
        if (isOfflineState) {
            Row(
                modifier = with(scope) {
                    // The row height depends on whether a banner is available. It is only tied to
                    // the parent's start, with 16.dp for both the normal and the gone margin.
                    Modifier.height(getOfflineStateRowHeight(isAdaptiveBannerAvailable)).constrainAs(offlineRef) {
                        start.linkTo(parent.start, margin = 16.dp, goneMargin = 16.dp)
                    }
                },
            ) {
                OfflineContent(modifier = Modifier.align(Alignment.CenterVertically))
            }
        } else if (!lockScreenStates.isOnboardingDialogVisible.value) {
            // The row needs the love dialog to be hidden and at least one item wanted. For
            // example, showChips false with showInAppUpdateChip true gives a row holding only the
            // update chip.
            if (!showInAppReviewLoveDialog && (showChips || viewState.showInAppUpdateChip)) {
                Row(
                    modifier = with(scope) {
                        Modifier.fillMaxWidth().constrainAs(chipsRef) {
                            end.linkTo(parent.end, margin = 16.dp, goneMargin = 16.dp)
                            // Chaining the row's bottom to the carousel's top keeps the chips
                            // above the carousel, with chipsBottomMargin between them.
                            bottom.linkTo(carouselRef.top, margin = dimensions.chipsBottomMargin)
                        }
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (viewState.showInAppUpdateChip) {
                        InAppUpdateChip(
                            modifier = Modifier.padding(start = AppTheme.dimens.inAppUpdateChipStartPadding),
                            inAppUpdateModel = viewState.inAppUpdateModel,
                            doAction = doAction,
                        )
                    }
                    if (showChips) {
                        LazyRow(
                            modifier = Modifier.padding(start = AppTheme.dimens.chipsStartPadding),
                            contentPadding = PaddingValues(
                                start = AppTheme.dimens.chipsContentPadding,
                                end = AppTheme.dimens.chipsContentPadding,
                            ),
                        ) {
                            lockScreenChipItems(viewState = viewState, doAction = doAction)
                        }
                    }
                }
            }
            // The carousel gets a different bottom padding when a banner will sit below it.
            val carouselBottomPadding = if (isAdaptiveBannerAvailable) {
                AppTheme.dimens.carouselBottomPaddingWithBanner
            } else {
                AppTheme.dimens.carouselBottomPadding
            }
            val carouselModifier = with(scope) {
                Modifier.padding(bottom = carouselBottomPadding).constrainAs(carouselRef) {
                    // With a banner available, the carousel's bottom is tied to the banner's top,
                    // so the two stack. Without one, it rests on the parent's bottom.
                    if (isAdaptiveBannerAvailable) {
                        bottom.linkTo(bannerRef.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                }
            }
            applyTestTag(modifier = carouselModifier, testTag = "CarouselTestTag")
            Carousel(
                modifier = carouselModifier,
                carouselState = CarouselState(
                    pagerState = pagerState,
                    configState = lockScreenStates.viewState,
                    mpuList = viewState.mpuList,
                    usPrivacy = viewState.usPrivacyString ?: "",
                    loading = viewState.loading,
                    placeHolderShimmerCount = viewState.placeholderShimmerCount,
                    layoutVariant = layoutVariant,
                    totalPageCount = viewState.displayPolicyConfig.pageCount,
                    collectionImageSize = viewState.contentImageSize,
                ),
                doAction = doAction,
                screenInteractionStore = screenInteractionStore,
            )
            val adaptiveBanner = viewState.adaptiveBanner
            if (adaptiveBanner != null) {
                // The tracking modifier starts the chain, so the padding, constraint and size
                // below are all added after whatever it attaches.
                val trackedModifier = trackAdaptiveBannerOpportunity(
                    modifier = Modifier,
                    adaptiveBanner = adaptiveBanner,
                    doAction = { action -> doAction(action) },
                    screenInteractionStore = screenInteractionStore,
                )
                val bannerBottomPadding = AppTheme.dimens.adaptiveBannerBottomPadding
                Box(
                    modifier = with(scope) {
                        // Padding is applied before constrainAs. Height and fillMaxWidth are
                        // chained outside the with(scope) block, after the constraint.
                        trackedModifier.padding(
                            start = adaptiveBannerHorizontalPadding,
                            end = adaptiveBannerHorizontalPadding,
                            bottom = bannerBottomPadding,
                        ).constrainAs(bannerRef) {
                            bottom.linkTo(parent.bottom)
                        }
                    }.height(adaptiveBannerHeight).fillMaxWidth(),
                ) {
                    // The Box, with its fixed height, is laid out whenever adaptiveBanner is
                    // non-null. The banner view inside it appears only when mpuList has at least
                    // one entry.
                    if (!viewState.mpuList.isNullOrEmpty()) {
                        // Keying on the banner id throws away the old AdaptiveBannerView's
                        // composition state when the id changes, rather than reusing it for the
                        // new banner.
                        key(adaptiveBanner.id) {
                            AdaptiveBannerView(adaptiveBanner) { action -> doAction(action) }
                        }
                    }
                }
            }
        }
        // Runs only after the composition is applied. After passes A then B, start holds A and end
        // holds B. trySend never suspends, and its result is ignored, so a send refused by a full
        // or closed channel is dropped.
        SideEffect {
            // Publishes the recomposed scope as the newest layout target.
            start.value = end.value
            end.value = scope
            channel.trySend(scope)
        }
    }
}
