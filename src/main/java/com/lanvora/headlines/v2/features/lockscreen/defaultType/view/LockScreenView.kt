/*
 * Builds the default lock screen in Jetpack Compose. LockScreenView collects a debounced view
 * state from the view model and keeps the dialog, web view and menu flags. It sends every user
 * action back through the view model's onAction. LockScreenViewContent places the top-right
 * action, notifications, chips, main content, tooltip and bottom unlock row in one
 * ConstraintLayout, and all of these share a LockScreenRefs bundle of references and guidelines. A
 * remembered swipe offset fades the unlock row. MpuView and BannerView turn their ContentState
 * into a ContentType, crossfade to the matching article or ad renderer, and tag ad events with
 * slot position 0 or 1.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import android.view.InputEvent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.core.extensions.empty
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.composables.clickableWithoutRipple
import com.lanvora.headlines.v2.features.common.composables.observeLifecycle
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.LockscreenBackgroundOverlay
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x40
import com.lanvora.headlines.v2.features.common.utils.rememberSystemBarsController
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks

import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerPlaceholder
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuPlaceholder
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.NativeAdViewBanner
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.NativeAdViewMpu
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.lockscreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getContentContainerMpuImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getSmallScreenHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.getUnlockViewTextWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.*
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.toContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.model.utils.trackContentOpportunity
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.view.DynamicNotifications
import com.lanvora.headlines.v2.features.lockscreen.view.ErrorView
import com.lanvora.headlines.v2.features.lockscreen.view.InstructionDialogView
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.MpuShimmer
import com.lanvora.headlines.v2.features.lockscreen.view.UnlockView
import com.lanvora.headlines.v2.features.lockscreen.view.WebViewWithSnackBarView
import com.lanvora.headlines.v2.features.lockscreen.view.setUnlockGesture
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.AdMobBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.AdMobMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.DefaultGoogleNativeMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusMpu
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBanner
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineMpu
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomLeftImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomRightImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeContentImageButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationsImageButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeTopicsToolTipView
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerAdvertHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerAdvertWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuAdvertHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuAdvertWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

import timber.log.Timber

/**
 * Root of the lock screen, whose only output is UI and side effects. Flags that must survive
 * recreation use rememberSaveable, and the rest use remember. The flags are shared with a
 * side-effect collector started once, with the content tree, and with the web view overlay. The
 * onboarding dialog state comes from the caller as a read-only State, so this tree can only read
 * it.
 */
@Composable
internal fun LockScreenView(
    lockScreenViewModel: DefaultLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>
) {

    // The initial argument is a default LockScreenViewState, so the first frames show that default
    // until the debounced flow emits its first value.
    val viewState by lockScreenViewModel.debouncedViewState.collectAsState(initial = LockScreenViewState())

    LocalUriHandler.current

    // This flag survives configuration changes and activity recreation because it is saveable. It
    // is reported to the caller at 164 and gates the instruction dialog at 190.
    val showInstructionDialog = rememberSaveable {
        mutableStateOf(false)
    }

    // This saveable flag shows the full-screen web view at 194 when true. observeSideEffects
    // receives it, so it can be changed outside composition.
    val showWebViewOnLockscreen = rememberSaveable {
        mutableStateOf(false)
    }

    // Plain remember, so this flag resets to false on recreation. It is passed both to
    // observeSideEffects and to the web view's back handler.
    val showInstructionDialogFlag = remember {
        mutableStateOf(false)
    }

    // Holds what the web view at 194 shows. It starts as a default WebViewData and is replaced
    // through the MutableState passed to observeSideEffects and WebViewActionHandler.
    val webViewData = rememberSaveable {
        mutableStateOf(WebViewData())
    }

    // Despite its name, this state is handed to LockScreenViewContent as showKebabMenu. It
    // therefore controls whether the kebab menu is open, tapping the layout closes it, and the
    // lifecycle observer receives it as well.
    val showWebView = remember {
        mutableStateOf(false)
    }

    // The effect is keyed on the flag's value, so it runs once on first composition (reporting
    // false) and again on every change. The caller always learns the current dialog visibility.
    LaunchedEffect(showInstructionDialog.value) {
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }

    val systemBarsController = rememberSystemBarsController()

    // SideEffect runs after every successful recomposition, so the transparent bar appearance is
    // applied again each time and cannot be left overwritten for long.
    SideEffect {
        systemBarsController.updateBarAppearance(color = Color.Transparent, useColor = true)
    }
    // The composition's context must itself be an Activity. A wrapped context would make this cast
    // throw ClassCastException.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, this coroutine starts once when LockScreenView enters composition and is
    // cancelled when it leaves. observeSideEffects receives the MutableState objects themselves,
    // not their values, so the flags it changes trigger recomposition here.
    LaunchedEffect(Unit) {
        observeSideEffects(lockScreenViewModel, deviceUnlocker, activity, lockScreenNavigation, showInstructionDialog,
            showWebViewOnLockscreen, webViewData, showInstructionDialogFlag, showWebView)
    }
    // Only the content and the instruction dialog are wrapped in AppTheme. The web view overlay at
    // 194 is composed outside it.
    AppTheme {
        LockScreenViewContent(
            viewState = viewState,
            doAction = { event ->
                lockScreenViewModel.onAction(event)
            },
            showKebabMenu = showWebView,
            showTitle = showInstructionDialog.value,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            screenInteractionStore = lockScreenViewModel.screenInteractionStore
        )
        // The dialog is composed after the content, so it draws on top. Its model comes from the
        // same viewState that the content uses.
        if (showInstructionDialog.value) {
            InstructionDialogView(instructionDialogModel = viewState.instructionDialogModel, backgroundOverlayColor = TransparentBlack_x40, doAction = lockScreenViewModel::onAction)
        }
    }
    // This is composed last, so the web view covers both the content and the dialog while
    // showWebViewOnLockscreen is true. The instruction dialog flag is passed to its back handler
    // through WebViewActionHandler.
    if (showWebViewOnLockscreen.value) {
        WebViewWithSnackBarView(snackBarMsgState = viewState.snackBarMsgState,
            webViewData = webViewData.value,
            onBack = WebViewActionHandler(lockScreenViewModel, webViewData, showInstructionDialogFlag),
            webViewCallbacks = WebViewCallbacks(
                onPageCommitVisible = lockScreenViewModel::trackWebViewLoading,
                onPageLoadFinish = lockScreenViewModel::trackWebViewLoadFinish,
                onPageLoadError = lockScreenViewModel::trackWebViewLoadError
            ),
            isConnectionAvailableOrNotifyLoss = ConnectionCheckAction(lockScreenViewModel),
            isCustomSystemColorSupported = viewState.isCustomSystemColorSupported
        )

    }
    // Back presses are not handled on the lock screen
    BackHandler(enabled = false) {
    }
}

/**
 * Registers lifecycle callbacks through observeLifecycle. Each event builds a new
 * LockScreenLifecycleEventHandler from the current action sink and flag, then calls it with the
 * owner and event.
 */
@Composable
private fun LockScreenLifecycleObserver(
    doAction: (LockScreenAction) -> Unit,
    showInstructionDialog: MutableState<Boolean>
) {
    observeLifecycle { owner, event ->
        LockScreenLifecycleEventHandler(doAction, showInstructionDialog)(owner, event)
    }
}

/**
 * Lays out the whole lock screen from one view state. It owns only the swipe offset and reads
 * everything else from its parameters. Every action goes out through doAction.
 */
@Composable
internal fun LockScreenViewContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
    showTitle: Boolean,
    isOnboardingDialogVisible: State<Boolean>,
    screenInteractionStore: ScreenInteractionStore
) {
    // Written by the unlock gesture at 278 and read to compute the progress at 244. Because it is
    // remembered, the offset persists across recompositions but not across recreation.
    val swipeOffset: MutableFloatState = remember { mutableFloatStateOf(0f) }
    val configuration = LocalConfiguration.current

    // screenHeightDp is in dp. The next step converts it to pixels, so maxTravelDistance is the
    // full screen height in px, for example 800 dp at density 2.5 gives 2000 px.
    val screenHeight = configuration.screenHeightDp.toFloat()
    val maxTravelDistance =
        with(LocalDensity.current) { screenHeight.dp.toPx() }
    val dimens = lockscreenDimensions()
    val showMoreNews = viewState.lockscreenChips
    // The news chips show only when there are more-news items, the screen is taller than
    // SmallScreenHeight, and the onboarding dialog is hidden. Any one of these failing hides them.
    val isNewsVisible =
        showMoreNews.isNotEmpty() && screenHeight > getSmallScreenHeight() && !isOnboardingDialogVisible.value
    // A zero or downward offset gives full opacity, 1. An upward (negative) offset gives (offset +
    // maxTravel / 4) / 1000. With maxTravel 2000 px, an offset of -200 gives (-200 + 500) / 1000 =
    // 0.3, and -500 gives 0.
    val progress = if (swipeOffset.floatValue >= 0f) {
        1f
    } else {
        (swipeOffset.floatValue + maxTravelDistance / 4) / 1000
    }
    // animateFloatAsState follows progress with its default animation, so the unlock row's alpha
    // eases toward each new progress value instead of jumping.
    val alpha: Float by animateFloatAsState(
        targetValue = progress,
        label = String.empty()
    )

    // The lifecycle handler receives the kebab menu state here, so lifecycle events can open or
    // close the menu.
    LockScreenLifecycleObserver(
        doAction = doAction,
        showInstructionDialog = showKebabMenu
    )

    // The gradient runs from y = 0 to an infinite end point. Compose clamps an infinite end to the
    // drawn size, so the overlay colours stretch over the full height of the Box.
    Box(
        modifier = Modifier.background(
            brush = Brush.linearGradient(
                *LockscreenBackgroundOverlay,
                start = Offset(0f, 0f),
                end = Offset(0f, Float.POSITIVE_INFINITY),
                tileMode = TileMode.Clamp
            )
        ),
    ) {

        // region ConstraintLayout
        ConstraintLayout(
            modifier = Modifier
                .clickableWithoutRipple {
                    // A tap anywhere on the layout that no child consumes closes the kebab menu.
                    // It uses no ripple, so the background shows no feedback.
                    showKebabMenu.value = false
                }
                .fillMaxSize()
                .statusBarsPadding()
                .setUnlockGesture(
                    viewState.unlockMechanismModel.unlockType,
                    swipeOffset,
                    maxTravelDistance
                ) {
                    // The gesture modifier is configured with the model's unlock type, but this
                    // completion callback always reports UnlockType.SwipeUp.
                    doAction(
                        UnlockAction(unlockType = UnlockType.SwipeUp)
                    )
                }
        ) {

            // region top references
            val (clearAllButtonRef, toolTipRef, toolTipTextRef, topRightRef, notificationsRef) = createRefs()
            // endregion

            // region main box references and guidelines
            val (mainRef, chipsRef) = createRefs()
            // Start and end guidelines sit at the screen edges, and the top guideline is
            // dimens.topMargin below the top. Top-area children anchor to these through
            // LockScreenRefs.
            val (screenXGuidelineStart, screenXGuidelineEnd, screenYGuideline) =
                Triple(createGuidelineFromStart(0f), createGuidelineFromEnd(0f), createGuidelineFromTop(dimens.topMargin))
            // endregion

            // region lower references and guidelines
            val (lowerRef) = createRefs()

            // References for the unlock text and the bottom corner images and labels. They are
            // created here so that LockScreenRefs is complete, even though BottomContent lays its
            // row out itself.
            val (unlockTextRef, leftBottomImageRef, rightBottomImageRef) = createRefs()
            val (leftBottomTextRef, rightBottomTextRef) = createRefs()
            // The lower guidelines mirror the top set, with the horizontal one placed
            // dimens.bottomMargin above the bottom edge.
            val (lowerScreenXGuidelineStart, lowerScreenXGuidelineEnd, lowerScreenYGuideLineTop) =
                Triple(createGuidelineFromStart(0f), createGuidelineFromEnd(0f), createGuidelineFromBottom(dimens.bottomMargin))

            // endregion

            val lockScreenRefs = LockScreenRefs(
                toolTipRef = toolTipRef,
                toolTipTextRef = toolTipTextRef,
                lowerRef = lowerRef,
                clearAllButtonRef = clearAllButtonRef,
                notificationsRef = notificationsRef,
                topRightRef = topRightRef,
                mainRef = mainRef,
                unlockTextRef = unlockTextRef,
                leftBottomImageRef = leftBottomImageRef,
                rightBottomImageRef = rightBottomImageRef,
                leftBottomTextRef = leftBottomTextRef,
                rightBottomTextRef = rightBottomTextRef,
                chipsRef = chipsRef,
                lowerScreenXGuidelineStart = lowerScreenXGuidelineStart,
                lowerScreenYGuideLineTop = lowerScreenYGuideLineTop,
                lowerScreenXGuidelineEnd = lowerScreenXGuidelineEnd,
                screenXGuidelineStart = screenXGuidelineStart,
                screenYGuideline = screenYGuideline,
                screenXGuidelineEnd = screenXGuidelineEnd
            )

            // Top bar section
            LockScreenTopRightAction(
                constraintLayoutScope = this@ConstraintLayout,
                lockScreenViewState = viewState,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction,
                showKebabMenu = showKebabMenu
            )

            // Bottom section
            BottomContent(
                modifier = Modifier.constrainAs(lowerRef) {
                    // The bottom row is pinned to the parent's bottom, between its start and end.
                    // Its width then comes from the row's own wrapContentSize and padding.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                unlockMechanismModel = viewState.unlockMechanismModel,
                doAction = doAction,
                alpha = alpha
            )
            // Notifications are composed before the chips and main content, because the chips
            // anchor to the notifications reference when the notification row is shown.
            LockScreenNotifications(
                constraintLayoutScope = this@ConstraintLayout,
                viewState = viewState,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction
            )
            // isNewsVisible is passed in as showTitle, so the chips disappear whenever the news
            // condition above fails.
            LockScreenChips(
                constraintLayoutScope = this@ConstraintLayout,
                viewState = viewState,
                showTitle = isNewsVisible,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction
            )
            // The onboarding flag is passed in as showTitle. WrappedMainContent draws nothing
            // while the onboarding dialog is visible, and its constraints change with
            // isNewsVisible.
            WrappedMainContent(
                constraintLayoutScope = this@ConstraintLayout,
                viewState = viewState,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction,
                showTitle = isOnboardingDialogVisible.value,
                isNewsVisible = isNewsVisible,
                screenInteractionStore = screenInteractionStore
            )
            // Composed last and drawn at zIndex 10, so the tooltip and its tap-catching layer sit
            // above every earlier child.
            LockScreenToolTip(
                constraintLayoutScope = this@ConstraintLayout,
                viewState = viewState,
                showTitle = isOnboardingDialogVisible.value,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction
            )
        }
        // endregion

    }
}


/**
 * Shows the banner slot at a fixed base size. The Box reports content opportunities for the
 * current content type through trackContentOpportunity. Ad events go out through doAction, which
 * MainContent tags with BANNER_POSITION.
 */
@Composable
private fun BannerView(
    viewState: LockScreenViewState,
    onContentClick: (ContentItemModel, InputEvent?) -> Unit,
    onWebPlacementClick: (AdChoiceConfigModel) -> Unit,
    doAction: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // The banner always uses the DEFAULT layout variant, and every renderer below receives it.
    val layoutVariantModel = LayoutVariantModel.DEFAULT
    // The result may be null, and BannerViewContent then shows a placeholder.
    val contentType = viewState.bannerState.toContentType()

    Box(
        modifier = Modifier
            .height(BannerBaseHeight)
            .width(BannerBaseWidth)
            .trackContentOpportunity(
                contentType = contentType,
                onAdContentEvent = doAction,
                screenInteractionStore = screenInteractionStore
            )
    ) {
        // While loading, the placeholder is shown without a Crossfade. The fade therefore only
        // animates between resolved content types, not out of the loading state.
        if (viewState.bannerState is ContentState.Loading) {
            BannerPlaceholder()
        } else {
            // Crossfade starts a CONTENT_ANIMATION_DURATION (400 ms) fade each time the target is
            // unequal to the previous one. During the fade, the old and new content types are both
            // composed.
            Crossfade(
                targetState = contentType,
                animationSpec = tween(
                    CONTENT_ANIMATION_DURATION,
                    easing = FastOutSlowInEasing
                ),
                label = "fade"
            ) { contentTypeState ->
                BannerViewContent(
                    contentType = contentTypeState,
                    onContentClick = onContentClick,
                    onWebPlacementClick = onWebPlacementClick,
                    lockScreenViewState = viewState,
                    layoutVariantModel = layoutVariantModel,
                    doAction = doAction
                )
            }
        }
    }
}

/**
 * Maps one banner ContentType to its renderer inside the banner Box. BoxScope is needed for the
 * align calls that centre ad views.
 */
@Composable
private fun BoxScope.BannerViewContent(
    contentType: ContentType?,
    onContentClick: (ContentItemModel, InputEvent?) -> Unit,
    onWebPlacementClick: (AdChoiceConfigModel) -> Unit,
    lockScreenViewState: LockScreenViewState,
    layoutVariantModel: LayoutVariantModel,
    doAction: (AdContentEvent) -> Unit
) {
    // The when is on a nullable sealed-like type. The null case and the dynamic Nimbus case share
    // a branch, and any other type falls to the empty else and draws nothing.
    when (contentType) {
        is ContentType.Article -> {
            BannerArticle(contentType.contentItemModel, onContentClick)
        }

        is ContentType.Sponsored -> {
            BannerSponsored(contentType.contentItemModel, onContentClick, onWebPlacementClick)
        }

        is ContentType.Nimbus -> {
            // The first modifier fills the banner base size with white, and the second sizes the
            // ad to BannerAdvertWidth by BannerAdvertHeight, centred in it. This gives the ad a
            // white frame when the advert is smaller than the base.
            NimbusBanner(
                Modifier
                    .width(BannerBaseWidth)
                    .height(BannerBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(BannerAdvertWidth)
                    .height(BannerAdvertHeight)
                    .align(Alignment.Center),
                NimbusContentModel(
                    contentType.sdkAdContentItem,
                    lockScreenViewState.usPrivacyString,
                    layoutVariantModel = layoutVariantModel
                ),
                doAction
            )
        }

        is ContentType.AdMob -> {
            // Same two-modifier white-frame layout as Nimbus, but the AdMob banner also receives
            // the US privacy string and the ad event sink directly.
            AdMobBanner(
                Modifier
                    .width(BannerBaseWidth)
                    .height(BannerBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(BannerAdvertWidth)
                    .height(BannerAdvertHeight)
                    .align(Alignment.Center),
                contentType.sdkAdContentItem,
                lockScreenViewState.usPrivacyString,
                doAction,
                layoutVariantModel
            )
        }

        is ContentType.GoogleNative -> {
            // This native banner gets only the base-size modifier, with no white background and no
            // inner advert box.
            GoogleNativeBannerAd(
                Modifier
                    .width(BannerBaseWidth)
                    .height(BannerBaseHeight),
                contentType.sdkAdContentItem,
                layoutVariantModel
            )
        }

        is ContentType.ValuationEngineMarkUpAd -> {
            // The inner size comes from the markup ad's own width and height, read as dp, so the
            // ad is centred at whatever size the markup model declares.
            ValuationEngineBanner(
                Modifier
                    .width(BannerBaseWidth)
                    .height(BannerBaseHeight)
                    .background(Color.White),
                Modifier
                    .height(contentType.markupAdContentItem.markupAdModel.height.dp)
                    .width(contentType.markupAdContentItem.markupAdModel.width.dp)
                    .align(Alignment.Center),
                contentType.markupAdContentItem,
                doAction,
                layoutVariantModel
            )
        }

        is ContentType.ValuationEngineNativeAd -> {
            // The native valuation-engine banner receives the web placement click handler, so its
            // ad-choice logo can send AdChoiceLogoClick.
            NativeAdViewBanner(
                contentType.nativeAdContentItem,
                doAction,
                onWebPlacementClick,
                layoutVariantModel
            )
        }

        is ContentType.NimbusDynamic, null -> {
            // A dynamic Nimbus item in the banner slot shows the same placeholder as null content.
            // Dynamic Nimbus is rendered only by MpuViewContent.
            BannerPlaceholder()
        }

        else -> {}
    }
}

/**
 * Bottom row with a left image, the unlock view and a right image. Each click is turned into a
 * LockScreenAction, and the alpha from the swipe progress is passed to the unlock view only.
 */
@Composable
fun BottomContent(
    modifier: Modifier = Modifier,
    unlockMechanismModel: UnlockMechanismModel,
    doAction: (LockScreenAction) -> Unit,
    alpha: Float
) {
    // SpaceBetween matters little here, because the unlock view takes weight 1 and fills whatever
    // width the two images leave.
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(horizontal = AppTheme.dimens.endPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left image's content comes from bottomScreenLeftAction, and a tap always sends
        // BottomLeftIconClick whatever that action is.
        BottomLeftImage(
            bottomLeftAction = unlockMechanismModel.bottomScreenLeftAction,
            onClick = {
                doAction(BottomLeftIconClick)
            }
        )
        // The camera tap sends UnlockSliderAction. A completed unlock sends UnlockAction with the
        // configured unlock type, unlike the swipe callback at 283, which always sends SwipeUp.
        UnlockView(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            unlockMechanism = unlockMechanismModel,
            onCameraClick = {
                doAction(UnlockSliderAction)
            },
            onUnlock = {
                doAction(UnlockAction(unlockMechanismModel.unlockType))
            },
            alpha = alpha, fontWidth = getUnlockViewTextWidth()
        )
        // Mirrors the left image, and a tap always sends BottomRightIconClick.
        BottomRightImage(
            bottomRightAction = unlockMechanismModel.bottomScreenRightAction,
            onClick = {
                doAction(BottomRightIconClick)
            }
        )
    }
}

/**
 * Draws the scrollable news chips below the main content. The parent decides visibility through
 * showTitle. The anchoring depends on whether the notification row is shown.
 */
@Composable
private fun LockScreenChips(
    constraintLayoutScope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    showTitle: Boolean,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
) {
    // showTitle is the parent's isNewsVisible: there must be chips, the screen must be taller than
    // SmallScreenHeight, and the onboarding dialog must be hidden.
    if (showTitle) {
        val lockScreenDimensions = lockscreenDimensions()
        // This is the same condition LockScreenNotifications uses to show DynamicNotifications
        // instead of the button, so the chip anchoring stays matched to the widget actually drawn.
        val showMoreNewsVisible = viewState.grantedPermission && viewState.statusBarNotificationIcons.isNotEmpty()
        val spacedBy = Arrangement.spacedBy(AppTheme.dimens.chipSpacing)
        // When the notification row is shown, the notification padding is used. Otherwise the chip
        // top spacing is used.
        val paddings = if (showMoreNewsVisible) {
            lockScreenDimensions.notificationsVerticalPadding
        } else {
            AppTheme.dimens.chipTopSpacing
        }
        LazyColumn(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .padding(top = paddings)
                    .constrainAs(lockScreenRefs.chipsRef) {
                        // When the notification row is present, the NotificationsTopAnchors
                        // constraints are applied to this scope. Otherwise the chips sit between
                        // mainRef's bottom and the parent's bottom.
                        if (showMoreNewsVisible) {
                            NotificationsTopAnchors(lockScreenRefs)(this)
                        } else {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(lockScreenRefs.mainRef.bottom)
                            bottom.linkTo(parent.bottom)
                            // fillToConstraints sets the list height to the gap between mainRef
                            // and the bottom of the parent, so extra chips scroll inside that gap
                            // instead of overflowing.
                            height = Dimension.fillToConstraints
                        }
                    }
            },
            verticalArrangement = spacedBy
        ) {
            // LockScreenChipsRow returns a LazyListScope function, and it is applied to this list
            // scope to add the chip items.
            LockScreenChipsRow(viewState, doAction)(this)
        }
    }
}

/**
 * Draws either the live status-bar icon row or a single notifications button at notificationsRef.
 * Both paths share one click handler built from NotificationsClickAction.
 */
@Composable
private fun LockScreenNotifications(
    constraintLayoutScope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit,
) {
    val lockScreenDimensions = lockscreenDimensions()
    val isNavigateToSettings = viewState.isNavigateToSettings

    // The lambda is remembered only on isNavigateToSettings. It keeps the viewState and doAction
    // from the composition that created it until that flag changes.
    val onNotificationsClick: () -> Unit = remember(isNavigateToSettings) {
        {
            NotificationsClickAction(
                viewState = viewState,
                doAction = doAction
            )()
        }
    }
    // The icon row needs both a granted permission and at least one icon. If either is missing,
    // the button is drawn, with a badge when displayStatusBarNotificationsShortcut is set.
    if (viewState.grantedPermission && viewState.statusBarNotificationIcons.isNotEmpty()) {
        // The 24 dp height is applied after the constraint modifier, so it fixes the row's height
        // within its constrained box.
        DynamicNotifications(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .padding(
                        top = lockScreenDimensions.notificationsVerticalPadding,
                    )
                    .constrainAs(lockScreenRefs.notificationsRef) {
                        // Both branches use the same NotificationsBottomAnchors, so the reference
                        // sits in the same place whichever widget is drawn.
                        NotificationsBottomAnchors(lockScreenRefs)(this)
                    }
            }.height(24.dp),
            drawables = viewState.statusBarNotificationIcons,
            onNotificationsClick = onNotificationsClick
        )
    } else {
        // The button is padded from the start and by the top margin. The row instead uses only the
        // vertical notification padding.
        NotificationsImageButton(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .padding(start = AppTheme.dimens.endPadding, top = lockScreenDimensions.topMargin)
                    .constrainAs(lockScreenRefs.notificationsRef) {
                        NotificationsBottomAnchors(lockScreenRefs)(this)
                    }
            },
            onNotificationsClick = onNotificationsClick,
            showBadge = viewState.displayStatusBarNotificationsShortcut
        )
    }
}

/**
 * Wraps MainContent in a centred column at mainRef. It draws nothing while showTitle is true,
 * which here means the onboarding dialog is visible.
 */
@Composable
private fun WrappedMainContent(
    constraintLayoutScope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit,
    showTitle: Boolean,
    isNewsVisible: Boolean,
    screenInteractionStore: ScreenInteractionStore
) {
    // Both dimension sets are read here, in composition, because WrappedMainContentConstraints
    // uses them inside the non-composable constrainAs block.
    val tunedDimensions = AppTheme.dimens
    val lockScreenDimensions = lockscreenDimensions()

    if (!showTitle) {
        Column(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .constrainAs(lockScreenRefs.mainRef) {
                        // The constraints depend on isNewsVisible, so the main box is positioned
                        // differently when the chips below it are shown.
                        WrappedMainContentConstraints(
                            showLockscreenChips = isNewsVisible,
                            refs = lockScreenRefs,
                            lockscreenDimensions = lockScreenDimensions,
                            dimensions = tunedDimensions
                        )(this)
                    }
            }.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            MainContent(viewState = viewState, doAction = doAction, screenInteractionStore = screenInteractionStore)
        }
    }
}

/**
 * Chooses the main area from the error state. With no error it stacks the MPU, the banner and the
 * more-news button. It wraps every click and ad event into a LockScreenAction.
 */
@Composable
private fun MainContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Offline shows ErrorView, while General and any other state draw nothing, leaving an empty
    // main area.
    when (viewState.errorState) {
        ErrorState.None -> {
            // MPU ad events are wrapped with MPU_POSITION (0), and banner events below with
            // BANNER_POSITION (1), so one action type can tell the two slots apart.
            MpuView(
                viewState,
                onContentClick = { contentItem, url ->
                    doAction(MpuClick(contentItem, url))
                },
                onWebPlacementClick = { url ->
                    doAction(AdChoiceLogoClick(url))
                },
                doAction = { action -> doAction(AdContentEventAction(action, MPU_POSITION)) },
                screenInteractionStore = screenInteractionStore
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.bannerBottomSpacing))
            BannerView(
                viewState,
                onContentClick = { contentItem, url ->
                    doAction(BannerClick(contentItem, url))
                },
                onWebPlacementClick = { url ->
                    doAction(AdChoiceLogoClick(url))
                },
                doAction = { action -> doAction(AdContentEventAction(action, BANNER_POSITION)) },
                screenInteractionStore = screenInteractionStore
            )
            // lockscreenDimensions() is called twice more here, and each call reads the same
            // dimension set used for the spacing and the button height.
            Spacer(modifier = Modifier.height(lockscreenDimensions().topAndMiddleSectionDistance))
            // The button height is passed as a raw value taken from the Dp dimension, not as a Dp.
            MoreNewsButton(
                lockscreenDimensions().moreNewsButtonHeight.value,
                viewState
            ) {
                doAction(MoreNewsClick)
            }
        }

        ErrorState.Offline -> {
            ErrorView()
        }

        ErrorState.General -> {}

        else -> {}
    }

}

/**
 * Shows the onboarding tooltip for the top-right action, together with a full-screen tap catcher.
 * Both tapping outside and tapping the tooltip report through helper-built actions.
 */
@Composable
private fun LockScreenToolTip(
    constraintLayoutScope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    showTitle: Boolean,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit
) {
    // The tooltip is suppressed while the onboarding dialog is visible, which showTitle means
    // here, even when the state asks for it.
    if (viewState.showToolTip && !showTitle) {

        // The kebab variant uses the kebab tooltip and the customize-topics variant uses the
        // customize tooltip. Any other variant yields null.
        val toolTipData = when (viewState.topRightActionItemVariant) {
            is ItemKebabMenu -> {
                viewState.kebabMenuToolTip
            }

            is ItemCustomizeTopics -> {
                viewState.customizeContentToolTip
            }

            else -> {
                null
            }
        }

        // With no tooltip data, nothing is drawn, including the tap catcher, so no layer blocks
        // the screen.
        if (toolTipData == null) return

        // A remembered interaction source lets the clickable below run without a ripple
        // indication.
        val interactionSource = remember { MutableInteractionSource() }

        // Remembered without keys, so both tooltip handlers keep the doAction from their first
        // composition.
        val userInteraction: () -> Unit = remember {
            {
                LockScreenToolTipUserInteraction(doAction)()
            }
        }

        val userInteractionAndToolTipClick: () -> Unit = remember {
            {
                LockScreenToolTipUserInteractionAndToolTipClick(doAction)()
            }
        }

        // Full-screen transparent layer that catches taps outside of the tooltip
        Box(
            modifier = Modifier
                .zIndex(10f)
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = userInteraction
                ),
        )

        // The tooltip uses the same zIndex as the tap catcher but is composed after it, so it is
        // placed above the catcher and receives its own taps.
        val modifier = with(constraintLayoutScope) {
            Modifier
                .zIndex(10f)
                .padding(end = AppTheme.dimens.chipTopSpacing)
                .constrainAs(lockScreenRefs.toolTipRef) {
                    LockScreenToolTipAnchors(lockScreenRefs)(this)
                }
        }

        // The value named maxToolTipWidth is what feeds the tooltip view's maxHeight parameter.
        val widthData = lockscreenDimensions().maxToolTipWidth

        val backgroundColor = AppTheme.colors.primary

        // Tapping the tooltip itself runs the combined interaction-and-click action, while taps
        // elsewhere run only the interaction action.
        CustomizeTopicsToolTipView(
            modifier = modifier,
            maxHeight = widthData,
            title = toolTipData.title,
            message = toolTipData.description,
            color = backgroundColor,
            onClick = userInteractionAndToolTipClick
        )
    }
}

/**
 * Draws the top-right control chosen by the variant: a customize-content button or a kebab menu.
 * Other variants draw nothing.
 */
@Composable
private fun LockScreenTopRightAction(
    constraintLayoutScope: ConstraintLayoutScope,
    lockScreenViewState: LockScreenViewState,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenAction) -> Unit,
    showKebabMenu: MutableState<Boolean>
) {
    val lockScreenDimensions = lockscreenDimensions()
    when (lockScreenViewState.topRightActionItemVariant) {

        is ItemCustomizeTopics -> {

            // Here the padding follows the constraint modifier, so the top and end padding insets
            // the button inside its constrained box.
            CustomizeContentImageButton(
                with(constraintLayoutScope) {
                    Modifier
                        .constrainAs(lockScreenRefs.topRightRef) {
                            LockScreenTopRightActionConstraints(lockScreenRefs)(this)
                        }
                }.padding(
                    top = lockScreenDimensions.topMargin,
                    end = AppTheme.dimens.endPadding
                ),
                remember {
                    {
                        LockScreenTopRightActionCustomizeContentIcon(doAction)()
                    }
                }
            )
        }

        is ItemKebabMenu -> {

            // zIndex 10 lets the open menu draw over the main content. The top padding adds
            // chipSpacing to topMargin, so the kebab sits lower than the customize button.
            KebabMenu(
                modifier = with(constraintLayoutScope) {
                    Modifier
                        .zIndex(10f)
                        .padding(
                            top = AppTheme.dimens.chipSpacing + lockScreenDimensions.topMargin,
                            end = AppTheme.dimens.endPadding
                        )
                        .constrainAs(lockScreenRefs.topRightRef) {
                            LockScreenTopRightActionConstraints(lockScreenRefs)(this)
                        }
                },
                menuModel = lockScreenViewState.topRightActionItemVariant.kebabModel,
                showMenu = showKebabMenu,
                showKebabRedDot = lockScreenViewState.showKebabRedDot,
                showNewFeatureMenuItem = lockScreenViewState.showNewFeatureMenuItem,
                onKebabClicked = remember {
                    {
                        LockScreenTopRightActionKebabMenu(doAction)()
                    }
                },
                onMenuItemClick = remember {
                    {
                        LockScreenTopRightActionKebabActionItem(doAction)(it)
                    }
                }
            )
        }

        else -> {}
    }

}

/**
 * Shows the MPU slot at a fixed base size, with the same opportunity tracking and crossfade as
 * BannerView. While loading it shows a shimmer instead of a placeholder.
 */
@Composable
private fun MpuView(
    viewState: LockScreenViewState,
    onContentClick: (ContentItemModel, InputEvent?) -> Unit,
    onWebPlacementClick: (AdChoiceConfigModel) -> Unit,
    doAction: (AdContentEvent) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {

    // A null result is possible, and MpuViewContent then draws MpuPlaceholder.
    val contentType = viewState.mpuState.toContentType()
    Box(
        modifier = Modifier
            .height(MpuBaseHeight)
            .width(MpuBaseWidth)
            .trackContentOpportunity(
                contentType = contentType,
                onAdContentEvent = doAction,
                screenInteractionStore = screenInteractionStore
            )
    ) {

        // The shimmer matches the base MPU size and uses the content container's image corner
        // radius, read as dp.
        if (viewState.mpuState is ContentState.Loading) {
            MpuShimmer(
                Modifier
                    .height(MpuBaseHeight)
                    .width(MpuBaseWidth),
                getContentContainerMpuImageRadius().dp
            )
        } else {
            // Same 400 ms fade as the banner, keyed on content type equality.
            Crossfade(
                targetState = contentType,
                animationSpec = tween(
                    CONTENT_ANIMATION_DURATION,
                    easing = FastOutSlowInEasing
                ),
                label = "fade"
            ) { contentTypeState ->
                MpuViewContent(
                    contentType = contentTypeState,
                    lockScreenViewState = viewState,
                    onContentClick = onContentClick,
                    onWebPlacementClick = onWebPlacementClick,
                    doAction = doAction
                )
            }
        }
    }
}

/**
 * Maps one MPU ContentType to its renderer. Unlike the banner, dynamic Nimbus gets its own branch
 * here.
 */
@Composable
private fun BoxScope.MpuViewContent(
    contentType: ContentType?,
    lockScreenViewState: LockScreenViewState,
    onContentClick: (ContentItemModel, InputEvent?) -> Unit,
    onWebPlacementClick: (AdChoiceConfigModel) -> Unit,
    doAction: (AdContentEvent) -> Unit
) {
    // The MPU always uses the DEFAULT layout variant as well.
    val layoutVariantModel = LayoutVariantModel.DEFAULT
    when (contentType) {
        is ContentType.Article -> {
            MpuArticle(contentType.contentItemModel, onContentClick)
        }

        is ContentType.Sponsored -> {
            MpuSponsored(contentType.contentItemModel, onContentClick, onWebPlacementClick)
        }

        is ContentType.Nimbus -> {
            // The first modifier gives a white frame at the base size, and the second centres the
            // ad at MpuAdvertWidth by MpuAdvertHeight.
            NimbusMpu(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(MpuAdvertWidth)
                    .height(MpuAdvertHeight)
                    .align(Alignment.Center),
                NimbusContentModel(
                    contentType.sdkAdContentItem,
                    lockScreenViewState.usPrivacyString,
                    layoutVariantModel = layoutVariantModel
                ),
                doAction
            )
        }

        is ContentType.NimbusDynamic -> {
            // The dynamic variant sizes the inner ad to the full base size instead of the advert
            // size, and it sets isDynamic on the content model.
            NimbusMpu(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .align(Alignment.Center),
                NimbusContentModel(
                    contentType.sdkAdContentItem,
                    lockScreenViewState.usPrivacyString,
                    isDynamic = true,
                    layoutVariantModel = layoutVariantModel
                ),
                doAction
            )
        }

        is ContentType.AdMob -> {
            // AdMob uses the same frame layout as Nimbus and also receives the privacy string and
            // the event sink.
            AdMobMpu(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(MpuAdvertWidth)
                    .height(MpuAdvertHeight)
                    .align(Alignment.Center),
                contentType.sdkAdContentItem,
                lockScreenViewState.usPrivacyString,
                doAction,
                layoutVariantModel = layoutVariantModel
            )
        }

        is ContentType.GoogleNative -> {
            // The native MPU gets only a white base-size modifier, with no centred inner box.
            DefaultGoogleNativeMpu(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                contentType.sdkAdContentItem,
                layoutVariantModel
            )
        }

        is ContentType.ValuationEngineMarkUpAd -> {
            // The ad is centred at the width and height declared in its markup model, read as dp.
            ValuationEngineMpu(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                Modifier
                    .height(contentType.markupAdContentItem.markupAdModel.height.dp)
                    .width(contentType.markupAdContentItem.markupAdModel.width.dp)
                    .align(Alignment.Center),
                contentType.markupAdContentItem,
                doAction,
                layoutVariantModel = layoutVariantModel
            )
        }

        is ContentType.ValuationEngineNativeAd -> {
            // The native valuation-engine MPU receives the web placement handler for its ad-choice
            // logo.
            NativeAdViewMpu(
                contentType.nativeAdContentItem,
                doAction,
                onWebPlacementClick,
                layoutVariantModel
            )
        }

        // Null content shows the placeholder, and the types left over fall to else and draw
        // nothing.
        null -> {
            MpuPlaceholder()
        }

        else -> {}
    }
}

/**
 * Fade length in milliseconds, shared by the MPU and banner Crossfades.
 */
private const val CONTENT_ANIMATION_DURATION = 400
/**
 * Slot indexes attached to AdContentEventAction so ad events from the MPU (0) and the banner (1)
 * can be told apart.
 */
private const val MPU_POSITION = 0
private const val BANNER_POSITION = 1
