/*
 * Draws one lock screen pass inside a ConstraintLayout. It is a composable function object, and
 * each call marks contentTracker, resets the shared ConstraintLayoutScope and creates ten refs. It
 * then places the operator name, time and date, carousel, top-right action, optional AI chat bar,
 * nested middle layout, tooltips, review dialog and bottom unlock content against those refs.
 * Every input is fixed at construction, and user events leave only through doAction. The scope's
 * helper hash is sampled before the reset and checked again after every child is placed, and a
 * change fires onHelpersChanged from a SideEffect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.inappreview.model.InAppReviewLoveDialogUiModel
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.AIChatBarBottomPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.AIChatBarHorizontalPaddings
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBar
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeContentImageButton
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Implements a composable lambda so a single object can be handed over as layout content; its
 * inputs are vals, so showing new values needs a new instance.
 */
private class CarouselConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewState: LockScreenViewState,
    private val lockScreenStates: LockScreenStates,
    private val doAction: (LockScreenAction) -> Unit,
    private val showAIChatBar: Boolean,
    private val isOfflineState: Boolean,
    private val showInAppReviewLoveDialog: Boolean,
    private val inAppReviewLoveDialogUiModel: InAppReviewLoveDialogUiModel?,
    private val isAdaptiveBannerAvailable: Boolean,
    private val showChips: Boolean,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val screenInteractionStore: ScreenInteractionStore,
    private val unlockFeedbackAlpha: State<Float>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tracks recompositions of the content
        contentTracker.value = Unit
        // Read before reset so the previous pass's value survives for the comparison at the end of
        // invoke.
        val previousHelpersHashCode = scope.helpersHashCode
        // Clears what the previous pass registered in the scope before the refs and constraints
        // are built again below.
        scope.reset()
        val dimens = AppTheme.dimensions

        with(scope) {
            // All ten refs are created even when their child is skipped, such as dialogRef with no
            // dialog. Constraints can name a ref whose child is declared later, such as columnRef
            // or lockRef, because links are resolved at measure time.
            val (
                simOperatorRef,
                timeRef,
                carouselRef,
                aiChatBarRef,
                columnRef,
                lockRef,
                lockKebabRef,
                tooltipRef,
                inAppUpdateToolTipRef,
                dialogRef,
            ) = createRefs()

            // Sim Operator Name
            Text(
                text = viewState.simOperatorName.orEmpty(),
                modifier =
                    Modifier
                        .constrainAs(simOperatorRef, simOperatorConstraints(viewState)),
            )

            // Time and Date
            TimeAndDate(
                Modifier
                    .padding(start = dimens.horizontalPadding, top = dimens.topPadding)
                    .constrainAs(timeRef) {
                        // Time starts at the operator name's start edge and stretches to the
                        // parent's end, so it lines up with the operator text on the left.
                        top.linkTo(parent.top)
                        start.linkTo(simOperatorRef.start)
                        end.linkTo(parent.end)

                        // Width fills the space between the start and end links instead of
                        // wrapping the text.
                        width = Dimension.fillToConstraints
                    },
            )

            // Carousel
            notificationsShortcut(
                Modifier
                    .padding(
                        top = dimens.topPadding,
                    ).constrainAs(carouselRef, carouselConstraints(timeRef)),
                viewState = viewState,
                onAction = notificationsAction(viewState, doAction),
            )

            // Copied to a local val so the is-checks smart-cast it, which lets the kebab branch
            // read kebabModel; when it is neither type, nothing is placed at lockKebabRef.
            val topRightActionItemVariant = viewState.topRightActionItemVariant
            if (topRightActionItemVariant is ItemCustomizeTopics) {
                // Customise Topics
                CustomizeContentImageButton(
                    modifier =
                        Modifier
                            .constrainAs(ref = lockKebabRef, constrainBlock = customizeTopicsConstraints(timeRef, dimens)),
                    onCustomizeClick = remember(doAction) { customizeTopicsAction(doAction) },
                )
            } else if (topRightActionItemVariant is ItemKebabMenu) {
                // Menu visibility comes from lockScreenStates.showKebabMenu, the same state that
                // DismissKebabMenu sets to false.
                topRightKebabMenu(
                    doAction = doAction,
                    showKebabMenu = lockScreenStates.showKebabMenu,
                    modifier =
                        Modifier
                            .padding(
                                top = dimens.topPadding,
                                end = dimens.horizontalPadding,
                            ).constrainAs(ref = lockKebabRef, constrainBlock = kebabMenuConstraints(timeRef)),
                    showKebabRedDot = viewState.showKebabRedDot,
                    showNewFeatureMenuItem = viewState.showNewFeatureMenuItem,
                    kebabMenuModel = topRightActionItemVariant.kebabModel,
                )
            }

            // AI Chat Bar
            if (showAIChatBar) {
                // The bar appears only when showAIChatBar is true and viewState carries a non-null
                // aiChatBar, and it is placed relative to the middle content's columnRef. The
                // remembered callbacks keep the same instance across recompositions until doAction
                // changes.
                viewState.aiChatBar?.let { aiChatBar ->
                    AIChatBar(
                        modifier =
                            Modifier
                                .padding(start = AIChatBarHorizontalPaddings, end = AIChatBarHorizontalPaddings, bottom = AIChatBarBottomPadding)
                                .constrainAs(ref = aiChatBarRef, constrainBlock = aiChatBarConstraints(columnRef)),
                        imageUrl = aiChatBar.imageUrl,
                        title = aiChatBar.title,
                        gradientColorList = aiChatBar.gradientColorList,
                        showAIChatBotAnimation = viewState.showAIChatBotAnimation,
                        onAction = remember(doAction) { aiChatBarAction(doAction) },
                    )
                }
            }

            // Middle Content
            ConstraintLayout(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .constrainAs(ref = columnRef, constrainBlock = middleContentConstraints(lockRef)),
                content = {
                    constraintLayoutContent(
                        isOffline = isOfflineState,
                        isAdsVisible = isAdaptiveBannerAvailable,
                        states = lockScreenStates,
                        showInAppReviewDialog = showInAppReviewLoveDialog,
                        showChip = showChips,
                        viewState = viewState,
                        pagerState = pagerState,
                        layoutState = layoutVariant,
                        doAction = doAction,
                        screenInteractionStore = screenInteractionStore,
                        dimens = dimens,
                    )
                },
            )

            // Reading isOnboardingDialogVisible.value here subscribes this pass to it, so tooltips
            // and the review dialog vanish or return on recomposition when onboarding toggles;
            // they are also left out while offline. zIndex 10 draws each of them above siblings
            // left at the default 0, whatever their declaration order.
            if (!isOfflineState && !lockScreenStates.isOnboardingDialogVisible.value) {
                // Customise Topics Tooltip
                CustomizeTopicsToolTip(
                    modifier =
                        Modifier
                            .zIndex(10f)
                            .constrainAs(ref = tooltipRef, constrainBlock = tooltipConstraints(lockKebabRef, dimens)),
                    viewState = viewState,
                    doAction = doAction,
                )

                // Anchored to the middle content through columnRef rather than to the top-right
                // action like the customize tooltip.
                InAppUpdateToolTip(
                    modifier =
                        Modifier
                            .zIndex(10f)
                            .constrainAs(ref = inAppUpdateToolTipRef, constrainBlock = inAppUpdateToolTipConstraints(columnRef)),
                    viewState = viewState,
                    doAction = doAction,
                )

                // The dialog needs both the flag and a non-null model; with the flag set but no
                // model, nothing is drawn.
                if (showInAppReviewLoveDialog) {
                    inAppReviewLoveDialogUiModel?.let {
                        InAppReviewLoveDialog(
                            title = it.title,
                            subTitle = it.subTitle,
                            primaryButtonLabel = it.primaryButtonLabel,
                            secondaryButtonLabel = it.secondaryButtonLabel,
                            primaryAction = remember(doAction) { dialogPrimaryAction(doAction) },
                            secondaryAction = remember(doAction) { dialogSecondaryAction(doAction) },
                            modifier =
                                Modifier
                                    .zIndex(10f)
                                    .constrainAs(dialogRef) {
                                        // Centres the dialog vertically over the middle content,
                                        // keeping topPadding clear at both edges.
                                        linkTo(columnRef.top, columnRef.bottom, dimens.topPadding, dimens.topPadding)
                                        // Same centring horizontally; for example, a 360dp-wide
                                        // middle area with a 16dp horizontalPadding leaves the
                                        // dialog 328dp wide once the width below fills the
                                        // constraints.
                                        linkTo(columnRef.start, columnRef.end, dimens.horizontalPadding, dimens.horizontalPadding)
                                        width = Dimension.fillToConstraints
                                    },
                        )
                    }
                }
            }

            // Bottom Content
            bottomContent(
                modifier =
                    Modifier
                        .padding(start = dimens.horizontalPadding, end = dimens.horizontalPadding, bottom = dimens.bottomPadding)
                        .constrainAs(lockRef, bottomContentConstraints),
                viewState = viewState,
                unlockFeedbackAlpha = unlockFeedbackAlpha.value,
                doAction = doAction,
            )
        }
        // Runs onHelpersChanged only after the composition is applied, and only when the helper
        // hash differs from the one saved at the start, so an unchanged pass triggers nothing.
        if (scope.helpersHashCode != previousHelpersHashCode) SideEffect(onHelpersChanged)
    }
}
