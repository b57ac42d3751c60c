package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.lanvora.headlines.v2.features.common.composables.clickableWithoutIndication
import com.lanvora.headlines.v2.features.common.composables.observeLifecycle
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.ThemeContent
import com.lanvora.headlines.v2.features.common.resources.LightSkyBlueColors
import com.lanvora.headlines.v2.features.common.utils.SystemBarsController
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerEmptyView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.BannerPlaceholder
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.MpuEmptyView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.DefaultNativeBannerAd
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.ads.valuationengine.DefaultNativeMpuAd
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticle
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.MpuSponsored
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.lockScreenDimensions
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.mpuImageRadius
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.SmallScreenHeight
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources.UnlockViewTextWidth
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ErrorState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.toContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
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
import com.lanvora.headlines.v2.features.lockscreen.view.KebabMenu
import com.lanvora.headlines.v2.features.lockscreen.view.MpuShimmer
import com.lanvora.headlines.v2.features.lockscreen.view.UnlockView
import com.lanvora.headlines.v2.features.lockscreen.view.WebViewWithSnackBarView
import com.lanvora.headlines.v2.features.lockscreen.view.swipeToUnlock
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.GoogleNativeMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusContentModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupBannerAd
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.MarkupMpuAd
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomLeftImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.BottomRightImage
import com.lanvora.headlines.v2.features.lockscreen.view.composables.CustomizeContentImageButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.NotificationsImageButton
import com.lanvora.headlines.v2.features.lockscreen.view.composables.ToolTipContent
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerAdHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.bannerAdWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.BannerBaseWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuAdHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.mpuAdWidth
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseHeight
import com.lanvora.headlines.v2.features.lockscreen.view.resources.MpuBaseWidth
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@Composable
internal fun LockScreenView(
    lockScreenViewModel: DefaultLockScreenViewModel = hiltViewModel(),
    lockScreenNavigation: LockScreenNavigation,
    deviceUnlocker: DeviceUnlocker,
    onInstructionsDialogVisibilityChanged: (Boolean) -> Unit,
    isOnboardingDialogVisible: State<Boolean>
) {

    // The default state is shown until the debounced flow emits its first value.
    val viewState by lockScreenViewModel.debouncedViewState.collectAsState(initial = LockScreenViewState())

    LocalUriHandler.current

    // rememberSaveable keeps this flag across configuration changes and activity recreation.
    val showInstructionDialog = rememberSaveable {
        mutableStateOf(false)
    }

    val showWebViewOnLockscreen = rememberSaveable {
        mutableStateOf(false)
    }

    // This flag uses plain remember, so it resets to false when the activity is recreated, unlike
    // the saveable flags around it.
    val showInstructionDialogFlag = remember {
        mutableStateOf(false)
    }

    val webViewData = rememberSaveable {
        mutableStateOf<WebViewData?>(null)
    }

    // This flag is not saved either. After recreation the title flag is false even if the web view
    // is restored.
    val showWebView = remember {
        mutableStateOf(false)
    }

    // Keyed on the dialog flag, so the callback fires on the first composition and again on every
    // change.
    LaunchedEffect(showInstructionDialog.value) {
        onInstructionsDialogVisibilityChanged(showInstructionDialog.value)
    }

    val systemBarsController = SystemBarsController()

    // SideEffect runs after every successful recomposition, so the system bars are hidden again
    // each time.
    SideEffect {
        SystemBarsController.setVisibility(isVisible = false, forceUseLightTheme = false)
    }
    // The cast throws if this composable is hosted by a context that is not an Activity.
    val activity = LocalContext.current as Activity

    // Keyed on Unit, so this collector starts once while the composable stays in composition.
    // collectLatest cancels a still-running handler when a newer event arrives.
    LaunchedEffect(Unit) {
        lockScreenViewModel.eventChannel.collectLatest { event ->
            when (event) {
                is LaunchWebView -> {
                    // All four states are set together so that the web view, its data, the
                    // background flag and the title flag describe the same event.
                    showWebViewOnLockscreen.value = true
                    webViewData.value = event.data
                    // A web view opened from an event always reports that it was not opened from
                    // the background.
                    showInstructionDialogFlag.value = false
                    showWebView.value = event.isFromNativeInApp
                }

                is FinishLockScreen -> {
                    // The device is unlocked before the lock screen finishes. Finishing first
                    // would tear down the activity that the unlock call may rely on.
                    deviceUnlocker.unlockDevice()
                    finishLockScreen(activity = activity, viewModel = lockScreenViewModel)
                }

                is ViewComposed -> {
                    lockScreenViewModel.updateViewComposed()
                }

                is NavigateToNewsDetail -> {
                    lockScreenNavigation.onNavigateToNewsDetail(
                        activity = activity,
                        articleItem = event.articleItemModel
                    )
                }

                is NavigateToWebView -> {
                    lockScreenNavigation.onNavigateToWebView(
                        activity = activity,
                        webViewData = event.webViewData,
                        showDone = false
                    )
                }

                is NavigateToCustomiseTopicsScreen -> {
                    lockScreenNavigation.onOpenCustomizeTopics(
                        activity = activity,
                        isFromLockSettings = true
                    )
                }

                else -> {
                }
            }
        }
    }
    ThemeContent {
        LockScreenViewContent(
            viewState = viewState,
            doAction = { event ->
                lockScreenViewModel.doAction(event)
            },
            showKebabMenu = showInstructionDialog,
            showTitle = showWebView.value,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            screenInteractionStore = lockScreenViewModel.screenInteractionStore
        )
    }
    // The web view is declared after the themed content, so it is drawn above the whole lock
    // screen while it is shown.
    if (showWebViewOnLockscreen.value) {
        WebViewWithSnackBarView(rememberedReturnedRequest = viewState.snackBarMsgState,
            rememberedData = webViewData.value,
            onPageWithToolbarStarted = { _, _ ->
                lockScreenViewModel.onPageStarted(
                    webViewData = webViewData.value,
                    isFromBackground = showInstructionDialogFlag.value
                )
            },
            webViewCallbacks = WebViewCallbacks(
                onPageClosedFromWebView = lockScreenViewModel::onPageClosedFromWebView,
                onPageLoadFinish = lockScreenViewModel::onPageLoadFinish,
                onReceivedError = lockScreenViewModel::onReceivedError
            ),
            onMessageShowed = {
                lockScreenViewModel.updateSnackBarMsgState()
            }, lockScreenView = true
        )
    }
    // Back presses are not handled on the lock screen
    BackHandler(enabled = false) {
    }
}

@Composable
private fun LockScreenLifecycleObserver(
    doAction: (LockScreenViewAction) -> Unit,
    showInstructionDialog: MutableState<Boolean>
) {
    observeLifecycle { _, event ->
        onLockScreenLifecycleEvent(event, showInstructionDialog, doAction)
    }
}

@Composable
internal fun LockScreenViewContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenViewAction) -> Unit,
    showKebabMenu: MutableState<Boolean>,
    showTitle: Boolean,
    isOnboardingDialogVisible: State<Boolean>,
    screenInteractionStore: ScreenInteractionStore
) {
    val swipeOffset: MutableFloatState = remember { mutableFloatStateOf(0f) }
    val configuration = LocalConfiguration.current

    // screenHeightDp is in dp and is converted to pixels below. For example, 800 dp at density
    // 2.75 gives a swipe travel distance of 2200 px.
    val screenHeight = configuration.screenHeightDp.toFloat()
    val maxTravelDistance =
        with(LocalDensity.current) { screenHeight.dp.toPx() }
    val dimens = lockScreenDimensions()
    val showMoreNews = viewState.moreNewsItems
    // The news chips show only when there are more-news items, the screen is taller than
    // SmallScreenHeight, and the onboarding dialog is hidden. Any one of these failing hides them.
    val isNewsVisible =
        showMoreNews.isNotEmpty() && screenHeight > SmallScreenHeight && !isOnboardingDialogVisible.value
    // While the swipe offset is zero or positive, full progress (1) is used. Once the offset goes
    // negative, progress is (offset + maxTravelDistance / 4) / 1000, with no clamping here. For
    // example, with maxTravelDistance 2000 px and offset -100 px, progress is (-100 + 500) / 1000
    // = 0.4.
    val progress = if (swipeOffset.floatValue >= 0f) {
        1f
    } else {
        (swipeOffset.floatValue + maxTravelDistance / 4) / 1000
    }
    // The unlock view's alpha animates toward the progress value instead of jumping, so a released
    // swipe fades back smoothly.
    val alpha: Float by animateFloatAsState(
        targetValue = progress,
        label = String.empty()
    )

    LockScreenLifecycleObserver(
        doAction = doAction,
        showInstructionDialog = showKebabMenu
    )

    // With the gradient ending at infinite y, it runs along the full vertical axis. Clamp extends
    // the edge colours beyond that range.
    Box(
        modifier = Modifier.background(
            brush = Brush.linearGradient(
                *LightSkyBlueColors(),
                start = Offset(0f, 0f),
                end = Offset(0f, Float.POSITIVE_INFINITY),
                tileMode = TileMode.Clamp
            )
        ),
    ) {

        // region ConstraintLayout
        ConstraintLayout(
            modifier = Modifier
                .clickableWithoutIndication {
                    // A tap anywhere on the layout that no child consumes closes the kebab menu.
                    showKebabMenu.value = false
                }
                .fillMaxSize()
                .statusBarsPadding()
                .swipeToUnlock(
                    viewState.unlockMechanismModel.unlockMethod,
                    swipeOffset,
                    maxTravelDistance
                ) {
                    doAction(
                        FinishLockScreen(screenComposedSource = ScreenComposeSource.UNLOCK_FROM_SWIPED_UP)
                    )
                }
        ) {

            // region top references
            val (clearAllButtonRef, toolTipRef, toolTipTextRef, topRightRef, notificationsRef) = createRefs()
            // endregion

            // region main box references and guidelines
            val (mainRef, chipsRef) = createRefs()
            // The guidelines are derived from the lock screen dimensions, so main content
            // placement follows the current screen size class.
            val (screenXGuidelineStart, screenXGuidelineEnd, screenYGuideline) = allocateGuidelines(dimens)
            // endregion

            // region lower references and guidelines
            val (lowerRef) = createRefs()

            val (unlockTextRef, leftBottomImageRef, rightBottomImageRef) = createRefs()
            val (leftBottomTextRef, rightBottomTextRef) = createRefs()
            // The lower guidelines are allocated separately from the main ones so that the bottom
            // section can be tuned on its own.
            val (lowerScreenXGuidelineStart, lowerScreenXGuidelineEnd, lowerScreenYGuideLineTop) =
                allocateLowerGuidelines(dimens)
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
                    // The bottom row is pinned to the bottom edge and centred horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                unlockMechanismModel = viewState.unlockMechanismModel,
                doAction = doAction,
                alpha = alpha
            )
            LockScreenNotifications(
                constraintLayoutScope = this@ConstraintLayout,
                viewState = viewState,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction
            )
            // The chips use the news-visibility flag, not the onboarding flag, so they hide on
            // small screens, when the list is empty, or while onboarding is shown.
            LockScreenChips(
                constraintLayoutScope = this@ConstraintLayout,
                viewState = viewState,
                showTitle = isNewsVisible,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction
            )
            // This flag is the onboarding visibility. When it is true, the main content is not
            // laid out at all.
            WrappedMainContent(
                constraintLayoutScope = this@ConstraintLayout,
                viewState = viewState,
                lockScreenRefs = lockScreenRefs,
                doAction = doAction,
                showTitle = isOnboardingDialogVisible.value,
                isNewsVisible = isNewsVisible,
                screenInteractionStore = screenInteractionStore
            )
            // The tooltip is also suppressed while onboarding is visible.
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


@Composable
private fun BannerView(
    viewState: LockScreenViewState,
    onContentClick: (ContentItemModel, String) -> Unit,
    onWebPlacementClick: (String) -> Unit,
    doAction: (LockScreenViewAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // Banner content always uses the DEFAULT layout variant.
    val layoutVariantModel = LayoutVariantModel.DEFAULT
    val contentType = viewState.bannerState.toContentType()

    Box(
        modifier = Modifier
            .height(BannerBaseHeight)
            .width(BannerBaseWidth)
            .trackContentOpportunity(
                contentType = contentType,
                doAction = doAction,
                screenInteractionStore = screenInteractionStore
            )
    ) {
        // A placeholder is shown while the banner is loading. After that, the Crossfade keyed on
        // the content type fades between types over 400 ms.
        if (viewState.bannerState is ContentState.Loading) {
            BannerPlaceholder()
        } else {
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

@Composable
private fun BoxScope.BannerViewContent(
    contentType: ContentType?,
    onContentClick: (ContentItemModel, String) -> Unit,
    onWebPlacementClick: (String) -> Unit,
    lockScreenViewState: LockScreenViewState,
    layoutVariantModel: LayoutVariantModel,
    doAction: (LockScreenViewAction) -> Unit
) {
    when (contentType) {
        is ContentType.Article -> {
            BannerArticle(contentType.contentItem, onContentClick)
        }

        is ContentType.Sponsored -> {
            BannerSponsored(contentType.contentItem, onContentClick, onWebPlacementClick)
        }

        is ContentType.Nimbus -> {
            NimbusBannerAd(
                Modifier
                    .width(BannerBaseWidth)
                    .height(BannerBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(bannerAdWidth)
                    .height(bannerAdHeight)
                    .align(Alignment.Center),
                NimbusContentModel(
                    contentType.contentItem,
                    lockScreenViewState.adPlacement,
                    layoutVariantModel = layoutVariantModel
                ),
                doAction
            )
        }

        is ContentType.AdMob -> {
            GoogleBannerAd(
                Modifier
                    .width(BannerBaseWidth)
                    .height(BannerBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(bannerAdWidth)
                    .height(bannerAdHeight)
                    .align(Alignment.Center),
                contentType.contentItem,
                lockScreenViewState.adPlacement,
                doAction,
                layoutVariantModel
            )
        }

        is ContentType.GoogleNative -> {
            GoogleNativeBannerAd(
                Modifier
                    .width(BannerBaseWidth)
                    .height(BannerBaseHeight),
                contentType.contentItem,
                layoutVariantModel
            )
        }

        is ContentType.ValuationEngineMarkUpAd -> {
            // The markup ad's inner size comes from the item's own ad size, centred inside the
            // fixed banner frame.
            MarkupBannerAd(
                Modifier
                    .width(BannerBaseWidth)
                    .height(BannerBaseHeight)
                    .background(Color.White),
                Modifier
                    .height(contentType.contentItem.adSize.height)
                    .width(contentType.contentItem.adSize.width)
                    .align(Alignment.Center),
                contentType.contentItem,
                doAction,
                layoutVariantModel
            )
        }

        is ContentType.ValuationEngineNativeAd -> {
            DefaultNativeBannerAd(
                contentType.contentItem,
                doAction,
                onWebPlacementClick,
                layoutVariantModel
            )
        }

        is ContentType.NimbusDynamic, null -> {
            // A dynamic Nimbus item gets the empty view in the banner slot, while the MPU slot
            // renders it at the full base size.
            BannerEmptyView()
        }

        else -> {}
    }
}

@Composable
fun BottomContent(
    modifier: Modifier = Modifier,
    unlockMechanismModel: UnlockMechanismModel,
    doAction: (LockScreenViewAction) -> Unit,
    alpha: Float
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(horizontal = AppTheme.dimens.endPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BottomLeftImage(
            bottomScreenLeftAction = unlockMechanismModel.bottomScreenLeftAction,
            bottomLeftActionClicked = {
                doAction(Action.BottomLeftActionClicked)
            }
        )
        UnlockView(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            unlockMechanismModel = unlockMechanismModel,
            onFingerprintIconClicked = {
                doAction(TriggerFingerprintAction)
            },
            onPinLongClicked = {
                doAction(TriggerPinAction)
            },
            alpha = alpha, iconTextWidth = UnlockViewTextWidth
        )
        BottomRightImage(
            bottomRightAction = unlockMechanismModel.bottomScreenRightAction,
            bottomRightActionClicked = {
                doAction(Action.BottomRightActionClicked)
            }
        )
    }
}

@Composable
private fun LockScreenChips(
    constraintLayoutScope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    showTitle: Boolean,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenViewAction) -> Unit
) {
    if (showTitle) {
        val lockScreenDimensions = lockScreenDimensions()
        val showMoreNewsVisible = viewState.areNotificationsEnabled && viewState.hasNotifications
        val spacedBy = Arrangement.spacedBy(AppTheme.dimens.chipSpacing)
        // Top padding depends on whether the notifications strip is shown above the chips, and it
        // matches that strip's vertical padding.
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
                        // With notifications shown, the shared chip constraints apply. Otherwise
                        // the list fills from the bottom of the main content down to the parent
                        // bottom.
                        if (showMoreNewsVisible) {
                            lockScreenChipsConstraints(lockScreenRefs)
                        } else {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(lockScreenRefs.mainRef.bottom)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                    }
            },
            verticalArrangement = spacedBy
        ) {
            lockScreenChipsContent(viewState, doAction)
        }
    }
}

@Composable
private fun LockScreenNotifications(
    constraintLayoutScope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenViewAction) -> Unit,
) {
    val lockScreenDimensions = lockScreenDimensions()
    val isNavigateToSettings = viewState.isNavigateToSettings

    // The lambda is rebuilt only when isNavigateToSettings changes. Between such changes, it keeps
    // the viewState and doAction that were captured when it was last built.
    val onNotificationsClick: () -> Unit = remember(isNavigateToSettings) {
        {
            lockScreenNotificationsClick(
                viewState = viewState,
                doAction = doAction
            )
        }
    }
    // Both branches constrain the same reference, so only one of them is placed at a time.
    if (viewState.areNotificationsEnabled && viewState.hasNotifications) {
        DynamicNotifications(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .padding(
                        top = lockScreenDimensions.notificationsVerticalPadding,
                    )
                    .constrainAs(lockScreenRefs.notificationsRef) {
                        lockScreenNotificationsConstraints(lockScreenRefs)
                    }
            }.height(24.dp),
            notifications = viewState.notifications,
            onClick = onNotificationsClick
        )
    } else {
        NotificationsImageButton(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .padding(start = AppTheme.dimens.endPadding, top = lockScreenDimensions.topMargin)
                    .constrainAs(lockScreenRefs.notificationsRef) {
                        lockScreenNotificationsConstraints(lockScreenRefs)
                    }
            },
            onClick = onNotificationsClick,
            isVisible = viewState.areNotificationsEnabled && viewState.isNavigateToSettings
        )
    }
}

@Composable
private fun WrappedMainContent(
    constraintLayoutScope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenViewAction) -> Unit,
    showTitle: Boolean,
    isNewsVisible: Boolean,
    screenInteractionStore: ScreenInteractionStore
) {
    val tunedDimensions = AppTheme.dimens
    val lockScreenDimensions = lockScreenDimensions()

    // When the flag is true, no main column is composed, and the constraints that refer to mainRef
    // find no content for it.
    if (!showTitle) {
        Column(
            modifier = with(constraintLayoutScope) {
                Modifier
                    .constrainAs(lockScreenRefs.mainRef) {
                        wrappedMainContentConstraints(
                            isHiddenChips = isNewsVisible,
                            lockScreenRefs = lockScreenRefs,
                            lockScreenDimensions = lockScreenDimensions,
                            tunedDimensions = tunedDimensions
                        )
                    }
            }.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            MainContent(viewState = viewState, doAction = doAction, screenInteractionStore = screenInteractionStore)
        }
    }
}

@Composable
private fun MainContent(
    viewState: LockScreenViewState,
    doAction: (LockScreenViewAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {
    // The General error state and any other state draw nothing in the main area. Only None and
    // Offline render content.
    when (viewState.errorState) {
        ErrorState.None -> {
            MpuView(
                viewState,
                onContentClick = { contentItem, url ->
                    doAction(Action.LockScreenClicked(contentItem, url, MPU_POSITION))
                },
                onWebPlacementClick = { url ->
                    doAction(Action.WebPlacementClicked(url, MPU_POSITION))
                },
                doAction = { action -> doAction(action) },
                screenInteractionStore = screenInteractionStore
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.bannerBottomSpacing))
            BannerView(
                viewState,
                onContentClick = { contentItem, url ->
                    doAction(Action.LockScreenClicked(contentItem, url, BANNER_POSITION))
                },
                onWebPlacementClick = { url ->
                    doAction(Action.WebPlacementClicked(url, BANNER_POSITION))
                },
                doAction = { action -> doAction(action) },
                screenInteractionStore = screenInteractionStore
            )
            Spacer(modifier = Modifier.height(lockScreenDimensions().mpuSpacing))
            showMoreNewsButton(
                lockScreenDimensions().moreNewsSpacer,
                viewState
            ) {
                doAction(Action.ShowMoreNewsClicked)
            }
        }

        ErrorState.Offline -> {
            ErrorView()
        }

        ErrorState.General -> {}

        else -> {}
    }

}

@Composable
private fun LockScreenToolTip(
    constraintLayoutScope: ConstraintLayoutScope,
    viewState: LockScreenViewState,
    showTitle: Boolean,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenViewAction) -> Unit
) {
    // The tooltip requires both the enabled flag and the onboarding dialog to be hidden.
    if (viewState.isToolTipEnabled && !showTitle) {

        // Tooltip data follows the top-right action variant. Any other variant gives null, and
        // then nothing is drawn.
        val toolTipData = when (viewState.topRightActionItemVariant) {
            is ItemKebabMenu -> {
                viewState.kebabMenuToolTip
            }

            is ItemCustomizeTopics -> {
                viewState.customizeTopicsToolTip
            }

            else -> {
                null
            }
        }

        if (toolTipData == null) return

        val interactionSource = remember { MutableInteractionSource() }

        val userInteraction: () -> Unit = remember {
            {
                lockScreenToolTipInteraction(doAction)
            }
        }

        val userInteractionAndToolTipClick: () -> Unit = remember {
            {
                lockScreenToolTipClick(doAction)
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

        // The tooltip shares zIndex 10 with the tap-catching layer and is declared after it, so it
        // sits above that layer and receives its own clicks.
        val modifier = with(constraintLayoutScope) {
            Modifier
                .zIndex(10f)
                .padding(end = AppTheme.dimens.chipTopSpacing)
                .constrainAs(lockScreenRefs.toolTipRef) {
                    lockScreenToolTipConstraints(lockScreenRefs)
                }
        }

        val widthData = lockScreenDimensions().maxToolTipWidth

        val backgroundColor = AppTheme.colors.toolTipBackground

        ToolTipContent(
            modifier = modifier,
            widthData = widthData,
            title = toolTipData.title,
            description = toolTipData.description,
            lightColor = backgroundColor,
            onClick = userInteractionAndToolTipClick
        )
    }
}

@Composable
private fun LockScreenTopRightAction(
    constraintLayoutScope: ConstraintLayoutScope,
    lockScreenViewState: LockScreenViewState,
    lockScreenRefs: LockScreenRefs,
    doAction: (LockScreenViewAction) -> Unit,
    showKebabMenu: MutableState<Boolean>
) {
    val lockScreenDimensions = lockScreenDimensions()
    // Variants other than the two handled here draw no top-right action.
    when (lockScreenViewState.topRightActionItemVariant) {

        is ItemCustomizeTopics -> {

            CustomizeContentImageButton(
                with(constraintLayoutScope) {
                    Modifier
                        .constrainAs(lockScreenRefs.topRightRef) {
                            lockScreenTopRightConstraints(lockScreenRefs)
                        }
                }.padding(
                    top = lockScreenDimensions.topMargin,
                    end = AppTheme.dimens.endPadding
                ),
                remember {
                    {
                        lockScreenTopRightCustomizeClick(doAction)
                    }
                }
            )
        }

        is ItemKebabMenu -> {

            KebabMenu(
                modifier = with(constraintLayoutScope) {
                    Modifier
                        .zIndex(10f)
                        .padding(
                            top = AppTheme.dimens.chipSpacing + lockScreenDimensions.topMargin,
                            end = AppTheme.dimens.endPadding
                        )
                        .constrainAs(lockScreenRefs.topRightRef) {
                            lockScreenTopRightConstraints(lockScreenRefs)
                        }
                },
                menuItems = (lockScreenViewState.topRightActionItemVariant as ItemKebabMenu).kebabMenuItems,
                expanded = showKebabMenu,
                showLastItemDivider = lockScreenViewState.showMoreNewsMenuItem && lockScreenViewState.isMoreNewsLoading,
                isMoreNewsLoading = lockScreenViewState.isMoreNewsLoading,
                onMenuClick = remember {
                    {
                        lockScreenTopRightKebabClick(doAction)
                    }
                },
                onItemClick = remember {
                    {
                        lockScreenTopRightKebabItemClick(it, doAction)
                    }
                }
            )
        }
    }
}

@Composable
private fun MpuView(
    viewState: LockScreenViewState,
    onContentClick: (ContentItemModel, String) -> Unit,
    onWebPlacementClick: (String) -> Unit,
    doAction: (LockScreenViewAction) -> Unit,
    screenInteractionStore: ScreenInteractionStore
) {

    val contentType = viewState.mpuState.toContentType()
    Box(
        modifier = Modifier
            .height(MpuBaseHeight)
            .width(MpuBaseWidth)
            .trackContentOpportunity(
                contentType = contentType,
                doAction = doAction,
                screenInteractionStore = screenInteractionStore
            )
    ) {

        // The shimmer keeps the MPU's base size while loading, so the layout does not shift when
        // content arrives.
        if (viewState.mpuState is ContentState.Loading) {
            MpuShimmer(
                Modifier
                    .height(MpuBaseHeight)
                    .width(MpuBaseWidth),
                mpuImageRadius
            )
        } else {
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

@Composable
private fun BoxScope.MpuViewContent(
    contentType: ContentType?,
    lockScreenViewState: LockScreenViewState,
    onContentClick: (ContentItemModel, String) -> Unit,
    onWebPlacementClick: (String) -> Unit,
    doAction: (LockScreenViewAction) -> Unit
) {
    val layoutVariantModel = LayoutVariantModel.DEFAULT
    when (contentType) {
        is ContentType.Article -> {
            MpuArticle(contentType.contentItem, onContentClick)
        }

        is ContentType.Sponsored -> {
            MpuSponsored(contentType.contentItem, onContentClick, onWebPlacementClick)
        }

        is ContentType.Nimbus -> {
            NimbusMpuAd(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(mpuAdWidth)
                    .height(mpuAdHeight)
                    .align(Alignment.Center),
                NimbusContentModel(
                    contentType.contentItem,
                    lockScreenViewState.adPlacement,
                    layoutVariantModel = layoutVariantModel
                ),
                doAction
            )
        }

        is ContentType.NimbusDynamic -> {
            // For dynamic Nimbus, the inner ad fills the whole MPU base size instead of the fixed
            // MPU ad size.
            NimbusMpuAd(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .align(Alignment.Center),
                NimbusContentModel(
                    contentType.contentItem,
                    lockScreenViewState.adPlacement,
                    isDynamic = true,
                    layoutVariantModel = layoutVariantModel
                ),
                doAction
            )
        }

        is ContentType.AdMob -> {
            GoogleMpuAd(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                Modifier
                    .width(mpuAdWidth)
                    .height(mpuAdHeight)
                    .align(Alignment.Center),
                contentType.contentItem,
                lockScreenViewState.adPlacement,
                doAction,
                layoutVariantModel = layoutVariantModel
            )
        }

        is ContentType.GoogleNative -> {
            GoogleNativeMpuAd(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                contentType.contentItem,
                layoutVariantModel
            )
        }

        is ContentType.ValuationEngineMarkUpAd -> {
            MarkupMpuAd(
                Modifier
                    .width(MpuBaseWidth)
                    .height(MpuBaseHeight)
                    .background(Color.White),
                Modifier
                    .height(contentType.contentItem.adSize.height)
                    .width(contentType.contentItem.adSize.width)
                    .align(Alignment.Center),
                contentType.contentItem,
                doAction,
                layoutVariantModel = layoutVariantModel
            )
        }

        is ContentType.ValuationEngineNativeAd -> {
            DefaultNativeMpuAd(
                contentType.contentItem,
                doAction,
                onWebPlacementClick,
                layoutVariantModel
            )
        }

        // A null content type shows the empty MPU view. Unmatched types render nothing.
        null -> {
            MpuEmptyView()
        }

        else -> {}
    }
}

/**
 * The duration in milliseconds used by both the MPU and banner crossfades.
 */
private const val CONTENT_ANIMATION_DURATION = 400
/**
 * Click actions carry these positions to tell an MPU click (0) from a banner click (1).
 */
private const val MPU_POSITION = 0
private const val BANNER_POSITION = 1
