/*
 * Builds a Compose lock screen around a horizontally paged card carousel, with the time and date,
 * a notifications shortcut, a top-right action, chips, an optional AI chat bar and banner, and the
 * unlock controls. LockScreenCarouselView collects the view model's state and owns the
 * screen-level flags and the pager state. It forwards dialog visibility to its host and starts one
 * long-lived collection of the view model's side effects. LockScreenCarouselViewContent places the
 * parts in a ConstraintLayout and sends every user event through one doAction callback as a
 * LockScreenAction. Carousel turns the list and the loading flag into a page count that it writes
 * into a shared int state, and the pager's page-count lambda reads that state back.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.ComposableLifecycle
import com.lanvora.headlines.v2.features.common.composables.clickableWithoutRipple
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DefaultToolTipBackground
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.toolTipBackground
import com.lanvora.headlines.v2.features.lockscreen.view.resources.LockscreenActionButtonSize
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.UnlockViewTextWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.adaptiveBannerHorizontalPadding
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdaptiveBannerEventAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.BottomLeftIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.BottomRightIconClick
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockSliderAction
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.DynamicNotifications
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.headlines.v2.features.lockscreen.view.ErrorView
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.UnlockView
import com.lanvora.headlines.v2.features.lockscreen.view.WebViewWithSnackBarView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.AIChatBar
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AIChatBarClicked
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomLeftImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomRightImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeContentImageButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.composables.InAppUpdateChip
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockscreenChip
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationsImageButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ToolTipInteraction
import com.lanvora.headlines.v2.features.lockscreen.view.resources.maxToolTipWidth
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.carouselPagerDimensions
import com.lanvora.headlines.v2.features.lockscreen.view.setUnlockGesture
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction
import timber.log.Timber

/**
 * Tag put on the carousel's modifier so that tests can find the pager node.
 */
const val CAROUSEL_TEST_TAG = "CarouselTestTag"

/**
 * Shows one fixed-width page per card, plus placeholder pages while loading. It writes the
 * resulting count into carouselState.pageCount so that the pager built from that state sees it.
 * Visible pages are reported through CarouselItemChangeAction.
 */
@Composable
internal fun Carousel(
    modifier: Modifier = Modifier,
    carouselState: CarouselState,
    doAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    val layoutVariant = carouselState.layoutVariant
    val items = carouselState.mpuList
    val pagerState = carouselState.pagerState
    val hasExtraPages = carouselState.isLoading
    Timber.d("Layout Variant is $layoutVariant")
    val dimensions = carouselPagerDimensions(layoutVariant)
    val endPadding = dimensions.leftAlignedPeekSize
    val itemSpacing = dimensions.itemSpacing
    val startPadding = dimensions.startPadding
    // Kept in remembered state so the page collector below can swap the paddings without
    // rebuilding the pager. They start at the layout variant's normal values.
    val currentEndPadding = remember { mutableStateOf(endPadding) }
    val currentStartPadding = remember { mutableStateOf(startPadding) }
    // Page width is converted to pixels once per composition so the visibility tracker can compare
    // it with pixel offsets from the pager's layout info.
    val pageWidthPx = with(LocalDensity.current) { dimensions.itemWidth.toPx() }
    // Configuration width in dp, used only to choose between dynamic and fixed paddings.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Narrow screens keep the double card layout at its fixed paddings
    val useDynamicPadding = layoutVariant != LayoutVariantModel.DOUBLE_CARD_BOTTOM || screenWidthDp > 320

    // While loading, placeholder pages are counted on top of the real cards. For example, 3
    // shimmer placeholders and 5 cards give 8 pages. A null list counts as 0.
    val itemCount = if (hasExtraPages) {
        carouselState.placeholderShimmerCount + (items?.size ?: 0)
    } else {
        items?.size ?: 0
    }
    // The value is written during composition. The pager state in LockScreenCarouselView reads it
    // through its page-count lambda, so the pager's page count follows each new list or loading
    // change.
    carouselState.pageCount.intValue = itemCount

    TrackVisibleListItems(
        pagerState = pagerState,
        isLoading = hasExtraPages,
        itemWidthInPixels = pageWidthPx,
        onItemShown = CarouselItemChangeAction(doAction)
    )

    // The last page swaps the paddings so that it sits against the end of the screen
    LaunchedEffect(pagerState) {
        // snapshotFlow re-emits only when currentPage changes, so the paddings are recomputed once
        // per settled page and not once per scroll frame.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val isLastPage = page == pagerState.pageCount - 1
            // For example, with startPadding 16 dp, a peek of 40 dp and spacing 8 dp, the last
            // page gets a start of 48 dp and an end of 16 dp. Every other page keeps 16 dp and 40
            // dp.
            currentStartPadding.value = if (isLastPage) endPadding + itemSpacing else startPadding
            currentEndPadding.value = if (isLastPage) startPadding else endPadding
        }
    }

    // atMost limits a single fling to the configured number of pages. A snapDistance of 1 makes
    // every fling move at most one page.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(carouselState.snapDistance)
    )
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = if (useDynamicPadding) {
            PaddingValues(start = currentStartPadding.value, end = currentEndPadding.value)
        } else {
            PaddingValues(start = startPadding, end = endPadding)
        },
        pageSize = PageSize.Fixed(dimensions.itemWidth),
        pageSpacing = dimensions.itemPadding,
        flingBehavior = flingBehavior
    ) { page ->
        CarouselPageContent(
            mpuList = items,
            carouselState = carouselState,
            layoutVariant = layoutVariant,
            screenInteractionStore = screenInteractionStore,
            loading = hasExtraPages,
            doAction = doAction
        ).run { Content(page) }
    }

}

/**
 * Root of the carousel lock screen. Flags that must survive recreation, such as the instruction
 * dialog, the web view and its data, use rememberSaveable. Transient ones, such as the update
 * dialog, the kebab menu, the resume flag, the feedback dialog and the page count, use remember
 * only.
 */
@Composable
fun LockScreenCarouselView(
    viewModel: CarouselLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    layoutVariant: LayoutVariantModel,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    onInAppUpdateDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>
) {
    val viewState = viewModel.container.stateFlow.collectAsState()
    // The cast assumes the composition is hosted directly by an Activity. A context wrapper here
    // would throw ClassCastException.
    val activity = LocalContext.current as Activity
    val systemBarsController = rememberSystemBarsController()

    val showInstructionDialog = rememberSaveable { mutableStateOf(false) }
    val showWebViewOnLockscreen = rememberSaveable { mutableStateOf(false) }
    val showInAppUpdateDialog = remember { mutableStateOf(false) }
    val isKebabMenuExpanded = remember { mutableStateOf(false) }
    val webViewData = rememberSaveable { mutableStateOf(WebViewData()) }
    val isResumed = remember { mutableStateOf(false) }
    val showFeedbackDialog = remember { mutableStateOf(false) }
    // Shared between the pager below and Carousel, which overwrites it with the current item
    // count. It starts at 0, so the pager begins empty.
    val pageCount = remember { mutableIntStateOf(0) }
    // The lambda is read lazily, so later writes to pageCount change the pager's page count
    // without creating a new PagerState.
    val pagerState = rememberPagerState { pageCount.intValue }

    // Keyed on the flag's value, so the host is told on the first composition and again after
    // every change, but not on unrelated recompositions.
    LaunchedEffect(showInstructionDialog.value) {
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }

    LaunchedEffect(showInAppUpdateDialog.value) {
        onInAppUpdateDialogVisibilityChanged(showInAppUpdateDialog.value)
    }

    // A constant key starts the side-effect collection once and keeps it running until this
    // composable leaves the composition. The dialog, web view, kebab and pager states are handed
    // in so that effects can change them directly.
    LaunchedEffect(null) {
        collectLockScreenSideEffects(
            viewModel, lockScreenNavigation, deviceUnlocker, activity, showInstructionDialog, showWebViewOnLockscreen,
            webViewData, pagerState, isKebabMenuExpanded, showInAppUpdateDialog, showFeedbackDialog, systemBarsController
        )
    }

    // SideEffect runs after every successful recomposition, so the system bars are reset again
    // each time anything here recomposes.
    SideEffect {
        // The callback object is built and invoked right away. It is not kept between
        // recompositions.
        SystemBarsColorCallback(systemBarsController)()
    }

    AppTheme {
        // The returned object is called at once to emit the screen. The content gets the same
        // pageCount and pagerState instances that Carousel uses.
        CarouselScreenContent(
            showFeedbackDialog, showInstructionDialog, viewState, viewModel, showInAppUpdateDialog, pageCount,
            isKebabMenuExpanded, isOnboardingDialogVisible, pagerState, layoutVariant
        )()
    }

    // The web view is composed after the main content, so when the flag is set it is drawn on top
    // of the carousel.
    if (showWebViewOnLockscreen.value) {
        // Each web-view lifecycle event is turned into a call on the view model, including the
        // close that comes from inside the page.
        val callbacks = WebViewCallbacks(
            onPageLoadFinish = OnWebViewLoadFinish(viewModel),
            onPageLoadError = OnWebViewLoadError(viewModel),
            onPageCommitVisible = OnWebViewLoading(viewModel),
            onPageClosedFromWebView = OnAiChatClosed(viewModel)
        )
        WebViewWithSnackBarView(
            viewState.value.snackBarMsgState,
            webViewData.value,
            WebViewActionHandler(viewModel, webViewData),
            callbacks,
            CheckConnectionAction(viewModel),
            viewState.value.isCustomSystemColorSupported
        )
    }

    // The observer records whether the screen is resumed and then passes every event on to
    // LifecycleEventHandler, which also receives the kebab menu state.
    ComposableLifecycle { owner, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> isResumed.value = true
            Lifecycle.Event.ON_PAUSE -> isResumed.value = false
            else -> Unit
        }
        // This runs for every event, not only resume and pause, after the local flag has been
        // updated.
        LifecycleEventHandler(viewModel, isKebabMenuExpanded)(owner, event)

    }
    // Back presses are consumed so the lock screen cannot be dismissed with them
    BackHandler {}
}

/**
 * Lays out the lock screen body. It reads the latest view state once per recomposition, derives
 * visibility flags from it and places each part with ConstraintLayout references.
 */
@Composable
fun LockScreenCarouselViewContent(
    lockScreenStates: LockScreenStates,
    pagerState: PagerState,
    layoutVariant: LayoutVariantModel,
    screenInteractionStore: ScreenInteractionStore,
    doAction: (LockScreenAction) -> Unit
) {
    // Written by the unlock gesture modifier. Negative values are read as an upward drag.
    val dragProgress = remember { mutableFloatStateOf(0.0F) }
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val screenHeightPx = with(LocalDensity.current) { screenHeightDp.dp.toPx() }
    // Fully visible while idle, fades while the unlock gesture drags upwards
    val arrowAlphaTarget = if (dragProgress.floatValue >= 0.0F) {
        1.0F
    } else {
        (dragProgress.floatValue + screenHeightPx / 4) / 1000
    }
    // The target is animated, so the arrow fades smoothly and does not jump when the drag starts
    // or is released.
    val arrowAlpha by animateFloatAsState(
        targetValue = arrowAlphaTarget,
        label = String.empty()
    )
    val viewState = lockScreenStates.viewState.value
    val unlockType = viewState.unlockMechanismModel.unlockType
    val inAppReviewLoveDialog = viewState.inAppReviewLoveDialogUiModel
    // The dialog counts as visible only when the flag is set and its model is present. A flag
    // without a model shows nothing.
    val isInAppReviewDialogVisible = viewState.showInAppReviewLoveDialog && inAppReviewLoveDialog != null
    // There is content while loading even before any card arrives. A finished load with a null or
    // empty list counts as no content.
    val hasContent = viewState.isLoading || !viewState.mpuList.isNullOrEmpty()
    // The no-connection view appears only when nothing can be shown. If cards already exist, an
    // unstable connection keeps showing them.
    val isNoConnectionVisible = viewState.errorState.isConnectionUnstable() && viewState.mpuList.isNullOrEmpty()
    // Either the review dialog or the update dialog hides the carousel, together with the chips,
    // the AI chat bar and the banner that share this flag.
    val showCarousel = !isInAppReviewDialogVisible && !lockScreenStates.showInAppUpdateDialog.value && hasContent
    // Quick actions follow the onboarding dialog and not the review or update dialogs.
    val showQuickActions = !lockScreenStates.isOnboardingDialogVisible.value && hasContent

    // A tap anywhere on the background closes the kebab menu. The unlock gesture is attached to
    // the same full-size area and reports the configured unlock type when it completes.
    val contentModifier = Modifier
        .fillMaxSize()
        .clickableWithoutRipple { lockScreenStates.showKebabMenu.value = false }
        .setUnlockGesture(unlockType, dragProgress, screenHeightPx) {
            doAction(UnlockAction(unlockType))
        }

    ConstraintLayout(modifier = contentModifier) {
        // Nine references are created even if some composables are not placed, as with the
        // no-connection view.
        val (notificationsRef, topRightRef, toolTipRef, carouselRef, noConnectionRef, bottomRef, chipsRef, aiChatRef, bannerRef) = createRefs()
        val timeRef = createRef()
        // An adaptive banner sits on the bottom row, and the carousel and the AI chat bar above it.
        val aboveBottom = if (viewState.adaptiveBanner != null) bannerRef.top else bottomRef.top

        // Time and Date
        TimeAndDate(
            Modifier
                .padding(start = AppTheme.dimens.horizontalPadding, top = AppTheme.dimens.topPadding)
                .constrainAs(timeRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )
        // The visibility is Gone and not absent, so chipsRef can still link to
        // notificationsRef.bottom while quick actions are hidden.
        NotificationsShortcut(
            modifier = Modifier.constrainAs(notificationsRef) {
                top.linkTo(timeRef.bottom)
                start.linkTo(parent.start)
                visibility = if (showQuickActions) Visibility.Visible else Visibility.Gone
            },
            viewState = viewState,
            onClick = LockScreenCarouselViewContent3_4(viewState, doAction)
        )
        // The top-right slot shows either the customise button or a kebab menu. Both use
        // topRightRef, so the tooltip below stays anchored under whichever one is placed.
        if (viewState.topRightActionItemVariant is ItemCustomizeTopics) {
            // Customise Topics
            CustomizeContentImageButton(
                Modifier.constrainAs(topRightRef, LockScreenCarouselViewContent3_5(timeRef, AppTheme.dimens)),
                LockScreenCarouselViewContent3_6_1(doAction)
            )
        } else TopRightKebabMenu(
            doAction = doAction,
            expanded = lockScreenStates.showKebabMenu,
            modifier = Modifier.constrainAs(topRightRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            showToolTip = viewState.showKebabRedDot,
            isToolTipEnabled = viewState.showNewFeatureMenuItem,
            items = (viewState.topRightActionItemVariant as? ItemKebabMenu)?.kebabModel.orEmpty()
        )
        val toolTipModifier = Modifier.constrainAs(toolTipRef) {
            top.linkTo(topRightRef.bottom)
            end.linkTo(parent.end)
        }
        // Only one tooltip shows at a time, and the update tooltip wins. The topics tooltip still
        // checks its own flag, so it may show nothing.
        if (viewState.showInAppUpdateTooltip) {
            InAppUpdateToolTip(viewState, doAction, toolTipModifier)
        } else {
            CustomizeTopicsToolTip(viewState, doAction, toolTipModifier)
        }
        Row(Modifier.constrainAs(chipsRef) {
                top.linkTo(notificationsRef.bottom)
                // The row is shown only with the carousel and only when there is something to put
                // in it: an update chip or at least one lockscreen chip.
                visibility = if (showCarousel && (viewState.showInAppUpdateChip || viewState.lockscreenChips.isNotEmpty())) Visibility.Visible else Visibility.Gone
            }, verticalAlignment = Alignment.CenterVertically) {
            if (viewState.showInAppUpdateChip) InAppUpdateChip(Modifier.padding(start = AppTheme.dimens.inAppUpdateChipStartPadding), viewState.inAppUpdateModel, doAction)
            LazyRow(contentPadding = PaddingValues(horizontal = AppTheme.dimens.chipsContentPadding)) {
                // The index is passed into the click action with the chip, so the action can tell
                // which position was tapped.
                itemsIndexed(viewState.lockscreenChips) { index, chip ->
                    LockscreenChip(Modifier.padding(end = AppTheme.dimens.chipSpacing), chip.imageUrl, chip.title, chip.gradientColorList,
                        viewState.showLockscreenChipsAnimation, LockScreenCarouselViewContentLambda3_10_4_1_1_1_1(doAction, chip, index))
                }
            }
        }
        // A new CarouselState is built on every recomposition from the current view state. The
        // pager state and page count are the long-lived instances passed down from the root.
        Carousel(
            modifier = Modifier.constrainAs(carouselRef) {
                top.linkTo(chipsRef.bottom)
                bottom.linkTo(aboveBottom)
                visibility = if (showCarousel) Visibility.Visible else Visibility.Gone
            }.testTag(CAROUSEL_TEST_TAG),
            carouselState = CarouselState(
                pagerState,
                lockScreenStates.pageCount,
                viewState.mpuList,
                viewState.usPrivacyString.orEmpty(),
                viewState.isLoading, viewState.placeholderShimmerCount, layoutVariant,
                viewState.displayPolicyConfig.snapDistance, viewState.contentImageSize
            ),
            doAction = doAction,
            screenInteractionStore = screenInteractionStore
        )
        // The chat bar is composed only when the state holds one, and it sits between the carousel
        // and the bottom anchor.
        viewState.aiChatBar?.let { bar ->
            AIChatBar(Modifier.constrainAs(aiChatRef) { top.linkTo(carouselRef.bottom); bottom.linkTo(aboveBottom); visibility = if (showCarousel) Visibility.Visible else Visibility.Gone },
                bar.imageUrl, bar.title, bar.gradientColorList, viewState.showAIChatBotAnimation) { doAction(AIChatBarClicked) }
        }
        // The banner always sits on the bottom row. Its events are wrapped in
        // AdaptiveBannerEventAction before they reach doAction.
        viewState.adaptiveBanner?.let { banner ->
            Box(Modifier.constrainAs(bannerRef) { bottom.linkTo(bottomRef.top); visibility = if (showCarousel) Visibility.Visible else Visibility.Gone }
                .fillMaxWidth().padding(horizontal = adaptiveBannerHorizontalPadding)) { AdaptiveBannerView(banner) { doAction(AdaptiveBannerEventAction(it)) } }
        }
        // Centred over the whole layout and placed only when there are no cards, so it never
        // overlaps a visible carousel.
        if (isNoConnectionVisible) {
            ErrorView(
                modifier = Modifier.constrainAs(noConnectionRef) {
                    centerTo(parent)
                }
            )
        }
        // The bottom row holds the left action, the unlock view and the right action, and it is
        // always placed at the parent's bottom edge.
        BottomContent(
            modifier = Modifier.constrainAs(bottomRef) {
                bottom.linkTo(parent.bottom)
            },
            viewState = viewState,
            arrowAlpha = arrowAlpha,
            doAction = doAction
        )
        // The null check on the model is repeated inside, because the smart cast from
        // isInAppReviewDialogVisible does not carry over to the dialog model.
        if (isInAppReviewDialogVisible) {
            inAppReviewLoveDialog?.let { dialog ->
                InAppReviewLoveDialog(
                    dialog.title, dialog.subtitle, dialog.buttonPositive, dialog.buttonNegative,
                    LockScreenCarouselViewContentLambda3_13_1(doAction), LockScreenCarouselViewContentLambda3_14_1(doAction)
                )
            }
        }
    }
}

/**
 * Reports the set of pages that are fully inside the viewport whenever that set changes. Repeated
 * layout passes with the same pages fire nothing.
 */
@Composable
private fun TrackVisibleListItems(
    pagerState: PagerState,
    hasExtraPages: Boolean,
    pageWidthPx: Float,
    onVisibleItemsChanged: (Set<Int>) -> Unit
) {
    // Remembered outside the effect, so when the effect restarts because of a pager or loading
    // change, an unchanged set is still not reported again.
    val visibleItems = remember { mutableStateOf<Set<Int>>(emptySet()) }
    LaunchedEffect(pagerState, hasExtraPages) {
        // Every new layout info value is checked, including those emitted during a scroll, but the
        // callback runs only on a change.
        snapshotFlow { pagerState.layoutInfo }.collect { layoutInfo ->
            val viewportEnd = layoutInfo.viewportEndOffset
            // Only pages that are shown in full count as visible
            val fullyVisible = layoutInfo.visiblePagesInfo
                .filter { it.offset >= 0 && it.offset + pageWidthPx <= viewportEnd }
                .map { it.index }
                .toSet()
            if (fullyVisible != visibleItems.value) {
                visibleItems.value = fullyVisible
                onVisibleItemsChanged(fullyVisible)
            }
        }
    }
}

/**
 * Lays out the bottom row with the two action icons at the ends and the unlock view between them,
 * spread by SpaceBetween.
 */
@Composable
internal fun BottomContent(
    modifier: Modifier,
    viewState: LockScreenViewState,
    arrowAlpha: Float,
    doAction: (LockScreenAction) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click lambdas are remembered, so the child composables get the same instances across
        // recompositions.
        val bottomLeftImageClickAction = remember { { doAction(BottomLeftIconClick) } }
        val bottomRightImageClickAction = remember { { doAction(BottomRightIconClick) } }
        val unlockSliderAction = remember { { doAction(UnlockSliderAction) } }
        // The unlock view supplies its own unlock type, which is wrapped in UnlockAction like the
        // gesture path in LockScreenCarouselViewContent.
        val onUnlockAction = remember {
            { unlockType: UnlockType -> doAction(UnlockAction(unlockType)) }
        }
        BottomLeftImage(
            Modifier.size(LockscreenActionButtonSize),
            viewState.unlockMechanismModel.bottomScreenLeftAction,
            bottomLeftImageClickAction
        )
        UnlockView(
            Modifier.align(Alignment.CenterVertically),
            viewState.unlockMechanismModel,
            arrowAlpha,
            unlockSliderAction,
            onUnlockAction,
            UnlockViewTextWidth.value
        )
        BottomRightImage(
            Modifier.size(LockscreenActionButtonSize),
            viewState.unlockMechanismModel.bottomScreenRightAction,
            bottomRightImageClickAction
        )
    }
}

/**
 * Shows the first-use tooltip under the top-right action. Its text comes from the kebab tooltip or
 * the customise tooltip, depending on which top-right variant is active.
 */
@Composable
internal fun CustomizeTopicsToolTip(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    modifier: Modifier
) {
    if (viewState.showCustomizeTopicsToolTip) {
        val toolTip = when (viewState.topRightActionItemVariant) {
            is ItemKebabMenu -> viewState.kebabMenuToolTip
            is ItemCustomizeTopics -> viewState.customizeContentToolTip
            else -> null
        }
        if (toolTip != null) {
            // Registers a callback that reports any interaction with the tooltip to the view model
            // as UserInteraction.
            ToolTipInteraction { doAction(UserInteraction) }
            // Theme-based tooltips follow the app theme's colours. Otherwise a fixed default
            // background is used.
            val background = if (viewState.isToolTipThemeBased) {
                AppTheme.colors.toolTipBackground
            } else {
                DefaultToolTipBackground
            }
            CustomizeTopicsToolTipView(
                modifier,
                maxToolTipWidth,
                toolTip.title,
                toolTip.description,
                background
            ) { CustomizeTopicsToolTipAction(doAction)() }
        }
    }
}

@Composable
private fun InAppUpdateToolTip(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    modifier: Modifier
) {
    // The flag is checked here as well, so the composable renders nothing when it is called while
    // the tooltip is off.
    if (viewState.showInAppUpdateTooltip) {
        // The update model may carry no tooltip. In that case nothing is shown, even when the flag
        // is set.
        val toolTip = viewState.inAppUpdateModel.toolTipModel
        if (toolTip != null) {
            ToolTipInteraction { doAction(UserInteraction) }
            InAppUpdateToolTipView(
                modifier,
                maxToolTipWidth,
                toolTip.title,
                toolTip.description,
                AppTheme.colors.toolTipBackground
            ) { InAppUpdateToolTipAction(viewState, doAction)() }
        }
    }
}

/**
 * Shows live notification icons when access is granted and at least one icon exists. In every
 * other case it falls back to a plain button, whose display is controlled by
 * displayStatusBarNotificationsShortcut. Both share the same padding and the same click handler.
 */
@Composable
private fun NotificationsShortcut(
    modifier: Modifier,
    viewState: LockScreenViewState,
    onClick: () -> Unit
) {
    if (viewState.grantedPermission && viewState.statusBarNotificationIcons.isNotEmpty()) {
        DynamicNotifications(
            modifier.padding(start = AppTheme.dimens.screenHorizontalPadding),
            viewState.statusBarNotificationIcons,
            { onClick() }
        )
    } else {
        NotificationsImageButton(
            modifier.padding(start = AppTheme.dimens.screenHorizontalPadding),
            { onClick() },
            viewState.displayStatusBarNotificationsShortcut
        )
    }
}

/**
 * Wraps KebabMenu and turns its callbacks into LockScreenAction dispatches. The expanded state is
 * shared with the background tap that closes it.
 */
@Composable
private fun TopRightKebabMenu(
    doAction: (LockScreenAction) -> Unit,
    expanded: MutableState<Boolean>,
    modifier: Modifier,
    showToolTip: Boolean,
    isToolTipEnabled: Boolean,
    items: List<KebabMenuModel>
) {
    // The item-click handler is remembered once, while the menu-click action object is rebuilt on
    // each recomposition.
    val kebabMenuItemClick = remember { KebabMenuItemClickAction(doAction) }
    KebabMenu(
        modifier,
        items,
        expanded,
        showToolTip,
        isToolTipEnabled,
        KebabMenuClickAction(doAction),
        kebabMenuItemClick
    )
}

/**
 * Opens an ad URL in an external viewer with an ACTION_VIEW intent. Any failure from building or
 * starting the intent, such as no app being able to handle the URI, is caught and logged at debug
 * level instead of being thrown.
 */
internal fun openMraidUrl(activity: Activity, url: String) {
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // NEW_TASK starts the target in its own task, separate from the lock screen's.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }.exceptionOrNull()?.let { error ->
        Timber.d(error, "Cannot start activity for MRAID ad: $url.url")
    }
}

/**
 * Ends the lock screen. The view model is told first that the activity is no longer running, then
 * the activity is finished and its task removed from recents.
 */
private fun closeLockScreen(activity: Activity, viewModel: CarouselLockScreenViewModel) {
    viewModel.updateActivityState(ActivityState.NOT_RUNNING)

    // finishAndRemoveTask also removes the task from the recents list, unlike a plain finish.
    activity.finishAndRemoveTask()
}
