/*
 * Drives the default lock screen through an Orbit container that holds a LockScreenViewState and
 * emits LockScreenSideEffects. The container runs setUpContainer once, which starts the
 * configuration, connectivity, notification, chip and content observers, each in its own intent.
 * The UI sends LockScreenAction values to onAction, and the handlers track an event, reduce state
 * and post side effects such as unlocking or opening a link. Screen content comes from
 * contentMixProcessor and is loaded into an MPU slot and a banner slot by contentLoader. A failed
 * or timed-out ad moves that slot to the next waterfall item through processFallback. The plain
 * flags such as isDeviceOffline are read by the reducers and click handlers below.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import com.lanvora.analytics.core.di.DefaultDispatcher

import android.view.InputEvent
import android.webkit.URLUtil
import kotlinx.coroutines.flow.first
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.ads.attribution.AttributionHandler
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.content.DefaultContent
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.contentItemToWebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.TokenType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationMaybeLaterButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing

/**
 * Hilt-built view model that is also the Orbit ContainerHost. Most collaborators are internal so
 * that the top-level extension functions and the helper action classes working on this instance
 * can reach them.
 */
@Suppress("LongParameterList", "TooManyFunctions", "LargeClass")
@HiltViewModel
internal class DefaultLockScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    internal val eventsTracker: LockScreenEventsTracker,
    internal val contentMixProcessor: DefaultContentMixProcessor,
    private val contentLoader: DefaultContentLoader,
    internal val networkMonitor: NetworkMonitor,
    private val adLoadTimer: AdLoadTimer,
    private val throttler: ThrottleUtil,
    internal val lockScreenStateUtil: LockScreenStateUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    private val bottomScreenActionsUtil: BottomScreenActionsUtil,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
    internal val onboardingUtil: OnboardingUtil,
    private val uriUtil: UriUtil,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
    @DefaultDispatcher internal val defaultDispatcher: CoroutineDispatcher,
    internal val dynamicStatusBarNotificationsUtil: DynamicStatusBarNotificationsUtil,
    internal val statusBarNotificationsListener: StatusBarNotificationsListener,
    private val cmpCore: CMPCore,
    internal val performanceTraces: FirebasePerformanceTraces,
    internal val chipRepository: ChipsRepository,
    internal val chipsEventTracker: ChipsEventTracker,
    val screenInteractionStore: ScreenInteractionStore,
    appInfoUtil: AppInfoUtil,
    internal val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    val connectionTypeUtil: ConnectionTypeUtil,
    private val attributionHandler: AttributionHandler,
    private val contentItemUtil: ContentItemUtil,
    internal val googleNativeAdWrapper: GoogleNativeAdWrapper,
) : ViewModel(),
    ContainerHost<LockScreenViewState, LockScreenSideEffects> {

    // The "source" navigation argument from saved state. Any exception thrown by the lookup gives
    // null instead of a crash. reduceMoreNewsButton compares it with the customize content route.
    private val navigationSource: String? = runCatching { savedStateHandle.get<String>("source") }.getOrNull()

    // The container starts from a default LockScreenViewState, and setUpContainer is the block
    // handed to OrbitContainerFactory.createContainer. Every intent below runs against this
    // container.
    override val container: Container<LockScreenViewState, LockScreenSideEffects> =
        with(OrbitContainerFactory) { createContainer(
            LockScreenViewState()
        ) {
            setUpContainer()
        } }

    // While an ad slot is Loading, states are delayed by VIEW_STATE_DEBOUNCE (50 ms): several
    // reduce calls within that window reach collectors as a single state, the last one.
    val debouncedViewState: Flow<LockScreenViewState> = container.stateFlow.debounce(::getDebounceDelay)

    // Chooses ErrorState.Offline over ErrorState.General in reduceErrorState and
    // fallbackConfigurationReducer. It starts false, so failures count as General until the flag
    // is set.
    internal var isDeviceOffline: Boolean = false
    // Copied into the WebViewData built for every content item click as isFastClickEnabled.
    internal var isFastClickWebViewEnabled: Boolean = false
    // Passed on each load-and-view tracking call, from both the waterfall fallback and
    // trackContentImpression.
    internal var shouldUseImpressionTrackerUrls: Boolean = false
    // When true, a content item shown on the lock screen opens in a separate WebView activity
    // instead of the in-place WebView.
    internal var shouldUseWebViewActivity: Boolean = false

    // Settled ad states pass through at once.
    private fun getDebounceDelay(state: LockScreenViewState): Long =
        if (state.bannerState is ContentState.Loading || state.mpuState is ContentState.Loading) VIEW_STATE_DEBOUNCE else 0

    // Every event is tracked first with its layout position, and only then handled by type. A
    // start arms the load timer and a load cancels it. Opening or clicking an SDK ad from a
    // non-Admob frontend source unlocks the device. Native ad clicks and picture or video MRAID
    // clicks open their URL, and a failure that did not time out moves on down the waterfall.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleAdEvent(
        event: AdContentEvent,
        layoutPosition: Int,
    ) {
        eventsTracker.trackAdEvent(event, layoutPosition)
        when (event) {
            is AdContentEvent.OnAdStartedLoading -> {
                handleAdLoadingTimeout(event.adContentItem)
            }
            is AdContentEvent.OnAdLoaded -> {
                // Stops the timer started at OnAdStartedLoading so it cannot time out an ad that
                // already loaded. A null item cancels nothing.
                event.adContentItem?.let { adLoadTimer.cancelTimer(it) }
            }
            is AdContentEvent.OnAdOpened -> {
                val value = event.adContentItem
                // Only SdkAdContentItemModel carries the content source checked here. Other ad
                // types only get the tracking call on open.
                if (value is SdkAdContentItemModel) {
                    val source = value.contentDirective.contentSource
                    // Admob ads are left as they are
                    if (source is FrontendSourceModel && source != FrontendSourceModel.Admob) {
                        postSideEffect(Unlock)
                    }
                }
            }
            is AdContentEvent.OnAdClicked.Regular -> {
                val value = event.adContentItem
                when (value) {
                    is NativeAdContentItemModel -> {
                        // The CTA URL opens in the in-place WebView when the ad is flagged
                        // showOnLockscreen. Otherwise it goes out of the lock screen through
                        // handleUrlClick.
                        handleUrlClick(value.nativeAdModel.ctaUrl, value.showOnLockscreen)
                    }

                    is SdkAdContentItemModel -> {
                        val source = value.contentDirective.contentSource
                        if (source is FrontendSourceModel && source != FrontendSourceModel.Admob) {
                            postSideEffect(Unlock)
                        }
                    }

                    else -> Unit
                }
            }
            is AdContentEvent.OnAdClicked.Mraid -> {
                // The other MRAID click subtypes are only tracked.
                if (event is AdContentEvent.OnAdClicked.Mraid.Picture ||
                    event is AdContentEvent.OnAdClicked.Mraid.Video
                ) {
                    handleUrlClick(event.uri, event.adContentItem.showOnLockscreen)
                }
            }
            is AdContentEvent.OnAdFailedToLoad -> {
                val contentModel = event.adContentItem
                // An item that timed out has already been sent down the waterfall by its timeout
                // callback. Skipping it here keeps one failure from loading two fallback items,
                // and a null item has nothing to fall back from.
                if (contentModel != null && !contentModel.isTimedOut) {
                    adLoadTimer.cancelTimer(contentModel)
                    // Load the next content of the waterfall instead
                    processFallback(contentItem = contentModel)
                }
            }
            else -> Unit
        }
    }

    // Native ads and null items get no timer, so for them only an explicit OnAdFailedToLoad event
    // can start a fallback.
    private suspend fun handleAdLoadingTimeout(contentItem: AdContentItemModel?) {
        if (contentItem != null &&
            (contentItem is SdkAdContentItemModel || contentItem is MarkupAdContentItemModel)
        ) {
            // Only SDK and markup ads get a load timer. When it fires, the item is marked timed out,
            // falls back and its failure is tracked in a new intent, because the callback runs
            // outside this SimpleSyntax scope.
            adLoadTimer.start(contentItem, AdLoadingTimeoutCallback(this, contentItem))
        }
    }

    // isClickUrl is the item's showOnLockscreen flag. When true, the URL opens in the lock screen
    // WebView with ads enabled. Otherwise http and https URLs go through openLink without trying
    // custom tabs. Any other scheme, for example a market: or tel: URI, is handed to
    // OpenUriWithSuitableApp.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleUrlClick(
        url: String,
        isClickUrl: Boolean,
    ) {
        val webViewData = WebViewData(
            url = url,
            webViewColorScheme = state.webViewColorScheme
        )
        if (isClickUrl) {
            // Timber.tag applies only to the next log call on the same thread, so the d call has
            // to follow it directly.
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen with Ad URL - $webViewData")
            postSideEffect(
                OpenLinkOnLockScreen(
                    webViewData.copy(isAdsEnabled = true)
                )
            )
        } else {
            if (URLUtil.isNetworkUrl(url)) {
                openLink(url, webViewData, useCustomTabsIfExist = false)
            } else {
                postSideEffect(OpenUriWithSuitableApp(url))
            }
        }
    }

    override fun onCleared() {
        Timber.d("View Model is getting cleared")
        coroutineScope.launch {
        }
    }

    // Called from onAction with RUNNING_FOREGROUND on every resume, and callable directly by the
    // screen for other transitions. The state lives in the shared LockScreenStateUtil.
    fun onActivityStateChanged(activityState: ActivityState) {
        lockScreenStateUtil.setActivityState(activityState)
    }

    // Recomputes both bottom actions from the given model and keeps every other field through
    // copy. It runs after each configuration reduce and after each screen load, so the icons
    // follow the current mechanism.
    fun updateUnlockMechanism(currentUnlockMechanism: UnlockMechanismModel): UnlockMechanismModel {
        val rightAction = bottomScreenActionsUtil.getBottomRightAction(currentUnlockMechanism)
        return currentUnlockMechanism.copy(
            bottomScreenLeftAction = bottomScreenActionsUtil.getBottomLeftAction(currentUnlockMechanism),
            bottomScreenRightAction = rightAction
        )
    }

    // Returns at once. The close handling runs later inside the container as an OnPageCloseBlock
    // transformer.
    fun onPageClose(webViewData: WebViewData, actionType: WebViewActionType, shouldReload: Boolean) {
        intent(transformer = OnPageCloseBlock(this, webViewData, actionType, shouldReload))
    }

    // first() suspends until the onboarding flow emits once. A completed onboarding ends the
    // intent, and otherwise the event is only logged.
    fun onPageBack(webViewData: WebViewData, actionType: WebViewActionType) {
        intent {
            if (onboardingUtil.getIsOnboardingCompletedFlow().first())
                return@intent

            Timber.d("Onboarding: onPageBack:$webViewData")
        }
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onUserInteraction() {
        lockscreenConfigurationRepository.hideCustomizeTopicsToolTip()
        reduce {
            state
        }
    }

    fun clearSnackBarMessage() {
        intent {
            // Replaces the message with a default SnackBarMsgState rather than null, so collectors
            // always get a non-null value.
            reduce { state.copy(snackBarMsgState = SnackBarMsgState()) }
        }
    }

    // Each action runs in its own intent, so a handler may suspend, reduce and post side effects
    // without blocking the caller. Both slot clicks share one handler, and ChipClicked runs a
    // HandleChipClickedAction against this intent's syntax.
    fun onAction(action: LockScreenAction) {
        intent {
            when (action) {
                is UnlockAction -> unlock(action.unlockType)
                UnlockSliderAction -> unlock(UnlockType.Slider)
                BottomLeftIconClick -> onBottomLeftActionClick()
                BottomRightIconClick -> openCamera()
                CustomizeContentIconClick -> onCustomizeTopics(CustomizeTopicsSource.PENCIL_ICON)
                is KebabActionItemClick -> onKebabMenuItemClick(action.actionItemType)
                MoreNewsClick -> getMoreNews()
                is NotificationsClick -> openNotifications(action.isNavigateToSettings)
                is MpuClick -> onContentItemClick(action.contentItem, action.inputEvent)
                is BannerClick -> onContentItemClick(action.contentItem, action.inputEvent)
                is AdContentEventAction -> handleAdEvent(action.adContentEvent, action.position)
                NotificationEnableButtonClick -> openNotificationSettings()
                NotificationMaybeLaterButtonClick -> handleMaybeLaterNotification()
                is ChipClicked -> HandleChipClickedAction(this@DefaultLockScreenViewModel, action.chipModel, action.index)(this)
                UserInteraction -> onUserInteraction()
                CustomizeTopicsToolTipClick -> onCustomizeTopics(CustomizeTopicsSource.TOOL_TIP)
                KebabMenuClick -> showKebabMenu()
                // The listener permission is read and stored again on every resume, in addition to
                // the read done when the container starts.
                OnLockScreenActivityResume -> {
                    onActivityStateChanged(ActivityState.RUNNING_FOREGROUND)
                    verifyNotificationReadPermissionState()
                }
                is AdChoiceLogoClick -> handleUrlClick(action.adChoiceConfig.url, action.adChoiceConfig.showOnLockscreen)
            }
        }
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onCustomizeTopics(
        source: CustomizeTopicsSource,
    ) {
        when (source) {
            CustomizeTopicsSource.KEBAB_MENU -> eventsTracker.trackPersonalizeTopicsClick()
            CustomizeTopicsSource.PENCIL_ICON -> eventsTracker.trackTopicsClick()
            CustomizeTopicsSource.TOOL_TIP -> eventsTracker.trackTopicsTooltipClick()
        }
        // The refresh request is cleared before the customize screen is opened. The source
        // only decides which event is tracked.
        lockScreenStateUtil.setRefreshState(false)
        postSideEffect(OpenCustomizeContent)
    }

    // Only the MPU and BANNER slots have a waterfall, and INVALID or any other layout type is
    // ignored. Each branch passes a loading reducer for its own slot, plus a loaded reducer that
    // turns the new content into a ContentState for that slot.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.processFallback(
        contentItem: AdContentItemModel,
    ) {
        val layoutItemTypeModel = contentItem.screenItem.layoutItemType
        when (layoutItemTypeModel) {
            LayoutItemTypeModel.INVALID -> Unit
            LayoutItemTypeModel.MPU -> {
                loadNextContentFromWaterfall(
                    contentItem = contentItem,
                    layoutType = layoutItemTypeModel,
                    reduceLoading = ProcessFallbackLoadingMpuState(this),
                    reduceLoaded = { ProcessFallbackMpuReducer(this, this@DefaultLockScreenViewModel, contentItem)(it.toContentState()) },
                )
            }
            LayoutItemTypeModel.BANNER -> {
                loadNextContentFromWaterfall(
                    contentItem = contentItem,
                    layoutType = layoutItemTypeModel,
                    reduceLoading = ProcessFallbackLoadingBannerState(this),
                    reduceLoaded = { ProcessFallbackBannerReducer(this, this@DefaultLockScreenViewModel, contentItem)(it.toContentState()) },
                )
            }
            else -> Unit
        }
    }

    // Throttled for 500 ms under "more_news". Pre-click loads use a separate id and a 1000 ms
    // window.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getMoreNews() {
        throttler.throttle(MORE_NEWS_THROTTLE_TIMEOUT, MORE_NEWS_ACTION_ID) {
            getPostClickContent()
        }
    }

    // Takes the first initial screen. An empty list gives null, which getScreenModel turns into
    // the error state.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPreClickContent() {
        throttler.throttle(PRE_CLICK_REQUEST_THROTTLE_TIMEOUT, PRE_CLICK_ACTION_ID) {
            getScreenModel(UserActionModel.PRE_CLICK) {
                contentMixProcessor.getInitialScreens().firstOrNull()
            }
        }
    }

    // Unthrottled itself; getMoreNews is the throttled entry point for the button.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPostClickContent() {
        getScreenModel(UserActionModel.POST_CLICK) {
            contentMixProcessor.getMoreScreens().firstOrNull()
        }
    }

    // Maps the user action to its trace name and stops that trace. Any other action returns
    // without stopping a trace. Example: POST_CLICK with isFailure true stops
    // "lockscreen_more_news_load" as a failure.
    fun resetPerformanceTrace(userAction: UserActionModel, isFailure: Boolean) {
        val traceName = when (userAction) {
            UserActionModel.PRE_CLICK -> "lockscreen_initial_load"
            UserActionModel.POST_CLICK -> "lockscreen_more_news_load"
            else -> return
        }
        performanceTraces.stopTrace(traceName, isFailure)
    }

    // Tracks the load start, then resolves a screen model. With no model, both slots become Empty
    // with an Offline or General error, and the trace stops as failed. Otherwise both slots load,
    // with the MPU handler as main listener and the banner handler as secondary. The unlock
    // mechanism is recomputed, the screen is stored back with isSeen set, and the trace stops.
    // Example: banner null but MPU present gives hasAdFailed false, no error report, and
    // load-finish is tracked.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getScreenModel(
        userAction: UserActionModel,
        getScreenModel: suspend () -> ScreenModel?,
    ) {
        reduce { state }
        eventsTracker.trackContentLoadStart()
        val screenModel = getScreenModel()
        if (screenModel == null) {
            reduce { reduceErrorState() }
            resetPerformanceTrace(userAction, isFailure = true)
            return
        }
        val pair = fetchAndTrack(
            screenModel,
            mainAdEventListener = MpuContentHandler(this@DefaultLockScreenViewModel),
            secondaryAdEventListener = BannerContentHandler(this@DefaultLockScreenViewModel),
        )
        val hasAdFailed = pair.bannerContent == null && pair.mpuContent == null
        reduce {
            // Only both slots empty counts as a failed load. One filled slot is treated as
            // success.
            if (hasAdFailed) reportError(LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE, screenModel)
            state.copy(
                unlockMechanismModel = updateUnlockMechanism(state.unlockMechanismModel),
            )
        }
        contentMixProcessor.updateScreen(screenModel.copy(isSeen = true))
        resetPerformanceTrace(userAction, hasAdFailed)
        if (!hasAdFailed) {
            eventsTracker.trackLockScreenLoadFinish()
        }
    }

    // The ad config is looked up by the screen's screenSetId. viewModelScope is handed to the
    // loader, and that scope is cancelled when the view model is cleared.
    suspend fun fetchAndTrack(
        screenModel: ScreenModel,
        mainAdEventListener: (ContentType?) -> Unit,
        secondaryAdEventListener: (ContentType?) -> Unit,
    ): DefaultContent {
        val defaultAdConfig = contentMixProcessor.getAdConfigForScreenSet(screenModel.screenSetId)
        return contentLoader.loadBoth(
            viewModelScope,
            screenModel,
            defaultAdConfig,
            mainAdEventListener,
            secondaryAdEventListener
        )
    }

    private suspend fun fetchConfiguration() {
        lockscreenConfigurationRepository.fetchAndMapFromCache()
    }

    // Used inside reduce blocks, so it reads the current state and returns the replacement.
    // reportError gets no screen model here, so only the error event is tracked and nothing is
    // logged through Timber.e.
    internal fun SimpleContext<LockScreenViewState>.reduceErrorState(): LockScreenViewState {
        val errorState = when (isDeviceOffline) {
            true -> {
                reportError(OFFLINE_ERROR_MESSAGE, null)
                ErrorState.Offline
            }
            false -> {
                reportError(LOCKSCREEN_SCREEN_FETCH_ERROR_MESSAGE, null)
                ErrorState.General
            }
        }
        return state.copy(
            mpuState = ContentState.Empty,
            bannerState = ContentState.Empty,
            errorState = errorState,
        )
    }

    // Shows the notifications shortcut only when the caller does not skip and the stored
    // notification preference is on. The shortcut is set in state first, then the bell-clicked
    // flag is persisted as true.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleNotificationIconBadgeDisplay(
        shouldSkip: Boolean,
    ) {
        if (shouldSkip) {
            return
        }
        if (!lockscreenConfigurationRepository.readNotificationPreferences()) {
            return
        }
        reduce {
            state.copy(displayStatusBarNotificationsShortcut = true)
        }
        lockscreenConfigurationRepository.updateNotificationBellClicked(true)
    }

    // Reverse of the badge display: state first, then the persisted bell-clicked flag set to
    // false.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.hideNotificationIconBadge() {
        reduce {
            state.copy(displayStatusBarNotificationsShortcut = false)
        }
        lockscreenConfigurationRepository.updateNotificationBellClicked(false)
    }

    // Closes the dialog, hides the badge and resets the stored notification permission, in that
    // order, after tracking the click.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.handleMaybeLaterNotification() {
        eventsTracker.trackMaybeLaterClick()
        postSideEffect(LockScreenSideEffects.CloseNotificationDialog)
        hideNotificationIconBadge()
        lockscreenConfigurationRepository.resetNotificationPermission()
    }

    // Unlike the maybe-later path, the badge is left as it is here.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openNotificationSettings() {
        eventsTracker.trackEnableClick()
        postSideEffect(LockScreenSideEffects.OpenNotificationSettings)
        lockscreenConfigurationRepository.resetNotificationPermission()
    }

    // The flag is forwarded inside the side effect. The instruction dialog view is tracked only
    // when the dialog will be shown, while the badge is always hidden.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openNotifications(
        shouldShowNotificationsDialog: Boolean,
    ) {
        eventsTracker.trackNotificationsClick()
        postSideEffect(LockScreenSideEffects.OpenNotifications(shouldShowNotificationsDialog))
        hideNotificationIconBadge()
        if (shouldShowNotificationsDialog) {
            eventsTracker.trackInstructionDialogView()
        }
    }

    // Copies the listener's current permission into the repository. setUpContainer runs this
    // before any observer starts, and onAction runs it again on each resume.
    internal suspend fun verifyNotificationReadPermissionState() {
        val isPermissionGranted: Boolean = statusBarNotificationsListener.isPermissionGranted()
        lockscreenConfigurationRepository.updateNotificationPermission(isPermissionGranted)
        Timber.d("isPermissionGranted: notification permission granted : $isPermissionGranted")
    }

    private suspend fun refreshContentToken() {
        contentRequestTokenRefresher.refreshTokenIfExpired(TokenType.CONTENT_TOKEN)
    }

    // The red dot is persisted as hidden through a separate intent and hidden in state right here,
    // so the screen does not wait for the write.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.showKebabMenu() {
        eventsTracker.trackSettingsClick()
        setKebabRedDotState(false)
        reduceKebabRedDot(false)
    }

    // Launches its own intent and returns its Job. The visibility is stored with
    // saveNotificationPermission.
    internal fun setKebabRedDotState(isVisible: Boolean) = intent {
        lockscreenConfigurationRepository.saveNotificationPermission(isVisible)
    }

    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.reduceKebabRedDot(
        isVisible: Boolean,
    ) {
        reduce { state.copy(showKebabRedDot = isVisible) }
    }

    // Changes nothing when there is no button or the button has no badge. Example: requested true
    // but opened from the customize content route gives showBadge false, and requested true from
    // any other source gives true.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.reduceMoreNewsButton(
        isMoreNewsRequested: Boolean,
    ) {
        val moreNewsButton = state.moreNewsButton
        if (moreNewsButton != null && moreNewsButton.hasBadge) {
            // No animation when the lock screen was opened from the customize content screen
            val shouldAnimate = isMoreNewsRequested &&
                navigationSource != NavRoute.CustomizeContent.route
            val updatedButton = moreNewsButton.copy(showBadge = shouldAnimate)
            reduce { state.copy(moreNewsButton = updatedButton) }
        }
    }

    // DIAL tracks the phone click and posts MakePhoneCall. BROWSER opens the default browser, and
    // any other left action does nothing.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onBottomLeftActionClick() {
        when (state.unlockMechanismModel.bottomScreenLeftAction) {
            BottomLeftActionModel.DIAL -> {
                eventsTracker.trackPhoneClick()
                postSideEffect(MakePhoneCall)
            }
            BottomLeftActionModel.BROWSER -> openBrowserExplicitly()
            else -> Unit
        }
    }

    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openCamera() {
        eventsTracker.trackCameraClick()
        postSideEffect(OpenCamera)
    }

    // The browser click is tracked before the intent is resolved, so it is counted even when no
    // browser exists. Without a browser intent, the fallback is tracked and a fixed start page
    // opens in the lock screen WebView with the current colour scheme.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openBrowserExplicitly() {
        val browserIntent = intentHandlerUtil.getDefaultBrowserIntent()
        eventsTracker.trackBrowserClick()
        if (browserIntent != null) {
            postSideEffect(OpenBrowser(browserIntent))
            return
        }
        eventsTracker.trackWebViewFallback()
        val webViewData = WebViewData(
            url = "http://www.google.com",
            webViewColorScheme = state.webViewColorScheme
        )
        Timber.tag(TAG)
        Timber.d("Opening WebView on lockscreen as default browser fallback - $webViewData")
        postSideEffect(OpenLinkOnLockScreen(webViewData))
    }

    // Tracks the unlock type before posting Unlock.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.unlock(unlockType: UnlockType) {
        eventsTracker.trackUnlock(unlockType)
        postSideEffect(Unlock)
    }

    // ActionItem handles only the topics and settings actions, and every other action is ignored.
    // DialogItem opens the notification dialog, tracks both the list click and the dialog view,
    // and hides the badge.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onKebabMenuItemClick(
        menuItem: ActionItemType,
    ) {
        when (menuItem) {
            is ActionItem -> {
                when (menuItem.action) {
                    ItemAction.ACTION_TOPICS -> onCustomizeTopics(source = CustomizeTopicsSource.KEBAB_MENU)
                    ItemAction.ACTION_SETTINGS -> {
                        eventsTracker.trackHeadlinesSettingsClick()
                        postSideEffect(Settings)
                    }

                    else -> Unit
                }
            }

            is DialogItem -> {
                eventsTracker.trackNotificationsListClick()
                postSideEffect(LockScreenSideEffects.OpenNotificationDialog)
                eventsTracker.trackInstructionDialogView()
                hideNotificationIconBadge()
            }

            else -> Unit
        }
    }

    // The error event is always tracked. A non-null screen model is also logged as an exception
    // whose message holds the model, so blank-screen loads can be traced to their screen.
    fun reportError(errorMessage: String, screenModel: ScreenModel?) {
        eventsTracker.trackError(errorMessage)
        screenModel?.let { Timber.e(Exception("Blank LockScreen - $it"), errorMessage) }
    }

    // The position reported with every tracking call: MPU is 0, BANNER is 1, and any other layout
    // gives null.
    private fun toLayoutIndex(layoutType: LayoutItemTypeModel): Int? = when (layoutType) {
        LayoutItemTypeModel.MPU -> 0
        LayoutItemTypeModel.BANNER -> 1
        else -> null
    }

    // Tries three routes in order. The first is the browser when custom tabs are requested and the
    // URL can be opened. The second is the browser when a default browser exists. The last logs an
    // error, tracks the fallback and opens the lock screen WebView. Example: useCustomTabsIfExist
    // false with a default browser posts OpenLinkOnBrowser.
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.openLink(
        url: String,
        webViewData: WebViewData,
        useCustomTabsIfExist: Boolean,
    ) {
        if (useCustomTabsIfExist && intentHandlerUtil.canOpenUrl(url)) {
            postSideEffect(OpenLinkOnBrowser(url))
            return
        }
        if (intentHandlerUtil.hasDefaultBrowser()) {
            postSideEffect(OpenLinkOnBrowser(url))
            return
        }
        Timber.e(
            Throwable("App failed to resolve intent. Opening in WebView instead - $webViewData")
        )
        eventsTracker.trackWebViewFallback()
        postSideEffect(OpenLinkOnLockScreen(webViewData))
    }

    // Attribution is sent with the raw input event before anything opens. The WebView data carries
    // the URL built with view time, plus the fast-click flag. Items not shown on the lock screen
    // open their clickUrl through openLink, and custom tabs are tried only for app links.
    private suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.onContentItemClick(
        contentItem: ContentItemModel,
        action: InputEvent?,
    ) {
        val contentUrl = contentItemUtil.buildUrlWithViewTime(contentItem)
        attributionHandler.handleClickAttribution(contentItem.googleAttributionUrl, action)

        val webViewData = contentItem.contentItemToWebViewData(state.webViewColorScheme).copy(
            url = contentUrl,
            isFastClickEnabled = isFastClickWebViewEnabled
        )

        eventsTracker.trackContentItemClick(contentItem, toLayoutIndex(contentItem.layoutItemTypeModel), null)
        if (!contentItem.showOnLockscreen) {
            openLink(contentItem.clickUrl, webViewData, contentItem.isAppLink)
            return
        }
        Timber.tag(TAG)
        Timber.d("Opening WebView on lockscreen for content item click - $webViewData")
        // The refresh request is cleared before the separate WebView activity starts. The
        // in-place WebView leaves that flag unchanged.
        if (shouldUseWebViewActivity) {
            lockScreenStateUtil.setRefreshState(false)
            postSideEffect(OpenLinkOnLockScreenWithActivity(webViewData))
        } else
            postSideEffect(OpenLinkOnLockScreen(webViewData))
    }

    // The loading state is reduced before the request, so the slot shows Loading and the debounced
    // state flow delays the Loading states. A null result is tracked as an empty layout item,
    // using the original item's isFallbackContent as the caching flag. The loaded reducer receives
    // the result even when it is null, and only non-null content is marked viewed. Example: a
    // banner fallback returning null calls trackLayoutItem(BANNER, 1, isCaching).
    suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.loadNextContentFromWaterfall(
        contentItem: AdContentItemModel,
        layoutType: LayoutItemTypeModel,
        reduceLoading: () -> LockScreenViewState,
        reduceLoaded: (ContentType?) -> LockScreenViewState,
    ) {
        reduce { reduceLoading() }
        val updatedContentItem = contentLoader.loadAdContent(contentItem)
        val isCaching = contentItem.isFallbackContent

        if (updatedContentItem == null) {
            eventsTracker.trackLayoutItem(layoutType, toLayoutIndex(layoutType), isCaching)
        } else {
            eventsTracker.trackContentRequest(updatedContentItem, toLayoutIndex(layoutType))
        }
        reduce { reduceLoaded(updatedContentItem) }
        updatedContentItem?.let(contentItemUtil::markViewed)
        eventsTracker.trackContentItemLoadAndView(
            updatedContentItem,
            toLayoutIndex(layoutType),
            shouldUseImpressionTrackerUrls,
        )
    }

    // These WebView tracking calls each run in their own intent. The load error and load finish
    // versions return the Job so the caller can follow or cancel it.
    fun trackWebViewLoadError(webViewData: WebViewData): Job = intent {
        eventsTracker.reportWebViewError(webViewData)
    }

    fun trackWebViewLoadFinish(webViewData: WebViewData): Job = intent {
        eventsTracker.trackPageLoadFinish(webViewData)
    }

    fun trackWebViewLoading(webViewData: WebViewData) {
        intent {
            eventsTracker.trackPageLoading(webViewData)
        }
    }

    // Runs InternetConnectionLostAction as a transformer against this instance.
    fun onInternetConnectionLost() {
        intent(transformer = InternetConnectionLostAction(this))
    }

    // Reads the IAB string from the consent core and stores it as usPrivacyString in state.
    internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.getPrivacyString() {
        val result = cmpCore.getIABString()
        Timber.d("US privacy string $result")
        reduce {
            state.copy(usPrivacyString = result)
        }
    }

    // Builds a failure event for the item, with null as the event's second argument, and tracks it
    // at the item's layout position. No fallback is started here.
    internal suspend fun trackAdFailedToLoad(contentModel: AdContentItemModel) {
        eventsTracker.trackAdEvent(
            AdContentEvent.OnAdFailedToLoad(contentModel, null),
            toLayoutIndex(contentModel.screenItem.layoutItemType)
        )
    }

    // Tracks like loadNextContentFromWaterfall but never changes state. The caching flag passed to
    // trackLayoutItem is always false.
    internal suspend fun trackContentImpression(
        contentType: ContentType?,
        layoutType: LayoutItemTypeModel
    ) {
        val layoutTypeIndex = toLayoutIndex(layoutType)
        if (contentType == null) {
            eventsTracker.trackLayoutItem(layoutType, layoutTypeIndex, false)
        } else {
            eventsTracker.trackContentRequest(contentType, layoutTypeIndex)
        }
        contentType?.let(contentItemUtil::markViewed)
        eventsTracker.trackContentItemLoadAndView(
            contentType,
            toLayoutIndex(layoutType),
            shouldUseImpressionTrackerUrls,
        )
    }

    companion object {
        private const val TAG = "DefaultLSViewModel"
        private const val MPU = "mpu"
        private const val BANNER = "banner"
        private const val BOTH_MPU_AND_BANNER = "both"
        /**
         * Minimum gap for pre-click screen requests, under PRE_CLICK_ACTION_ID.
         */
        private const val PRE_CLICK_REQUEST_THROTTLE_TIMEOUT = 1000L
        /**
         * Minimum gap for more-news requests, under MORE_NEWS_ACTION_ID.
         */
        private const val MORE_NEWS_THROTTLE_TIMEOUT = 500L
        private const val OFFLINE_ERROR_MESSAGE = "Unable to connect to the internet"
        private const val LOCKSCREEN_CONFIG_ERROR_MESSAGE = "Unable to fetch lockscreen config"
        private const val LOCKSCREEN_CONTENT_FETCH_ERROR_MESSAGE = "Unable to fetch content"
        private const val LOCKSCREEN_SCREEN_FETCH_ERROR_MESSAGE = "Unable to fetch screen model"
        private const val VIEW_STATE_DEBOUNCE: Long = 50L
        private const val INITIAL_REQUEST_TIMEOUT = 10_000L
        private const val MORE_NEWS_ACTION_ID = "more_news"
        private const val PRE_CLICK_ACTION_ID = "pre_click"
    }

}

/**
 * Runs once as the container's setup block. Apart from the permission check, every step is
 * launched as its own intent, so long-running observers run side by side and none of them waits
 * for the one before it.
 */
private suspend fun DefaultLockScreenViewModel.setUpContainer() {
    // Stored before the permission observer (started by the configuration loader) reads it: a
    // DataStore collector that starts during the write can keep the old value and miss the new one.
    verifyNotificationReadPermissionState()
    intent(transformer = ObserveConnectivityChangesAction(this)::invoke)
    intent(transformer = LockscreenConfigurationLoader(this)::invoke)
    // The first screen is requested from setup through PreClickContentFetcher, rather than waiting
    // for a user action.
    intent { PreClickContentFetcher(this@setUpContainer, this)() }
    intent { observeStatusBarNotifications(this@setUpContainer) }
    intent(transformer = OnBoardingCompleteObserver(this)::invoke)
    intent(transformer = KebabRedDotStateObserver(this)::invoke)
    // Not wrapped here, because getChips launches its own intent.
    getChips()
    intent { observeRefreshContentState(this@setUpContainer) }
    intent(transformer = ObserveDeviceScreenStateAction(this)::invoke)
    intent(transformer = ObserveGoogleNativeAdClicksAction(this)::invoke)
}

/**
 * Success keeps at most the first two chips: five become two, and one stays one. A failure is only
 * logged, so the chips already in state are left unchanged.
 */
private suspend fun DefaultLockScreenViewModel.getChips() {
    intent {
        when (val chips = chipRepository.getDomainResult()) {
            is DomainResult.Success -> {
                reduce {
                    state.copy(lockscreenChips = chips.value.take(2))
                }
            }
            is DomainResult.Failure -> {
                Timber.w("Couldn't fetch chips ${chips.failureReason}")
            }
        }
    }
}

/**
 * Returns a reducer to run inside reduce, not the new state itself. The instruction dialog model
 * is taken from the first DialogItem in the kebab menu that has one; otherwise a default model is
 * used. errorState is reset to None, which clears any earlier fallback error.
 */
internal fun DefaultLockScreenViewModel.lockscreenConfigurationReducer(
    model: LockScreenConfigurationModel,
    showToolTip: Boolean
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState {
    return {
        val topRightActionItem = model.topRightActionItemVariant
        val mechanism = updateUnlockMechanism(model.unlockMechanismModel)

        val instructionDialogModel = if (topRightActionItem is ItemKebabMenu) {
            topRightActionItem.kebabModel.filter { it.actionItemType is DialogItem }
                .flatMap { (it.actionItemType as DialogItem).instructionDialogModel }
                .firstOrNull()
        } else null

        state.copy(
            showToolTip = showToolTip,
            unlockMechanismModel = mechanism,
            customizeContentToolTip = model.customizeMenuToolTip,
            kebabMenuToolTip = model.kebabMenuToolTip,
            moreNewsButton = model.moreNewsButtonModel,
            errorState = ErrorState.None,
            topRightActionItemVariant = topRightActionItem,
            displayStatusBarNotificationsShortcut = model.displayNotificationsShortcut,
            instructionDialogModel = instructionDialogModel ?: InstructionDialogModel(),
            webViewColorScheme = model.webViewColorSchemeModel,
            closeWebViewWhenScreenOff = model.closeWebViewWhenScreenOff
        )
    }
}

/**
 * Returns a reducer used when no configuration is available. It reports and sets Offline or
 * General depending on isDeviceOffline, keeps the unlock actions working from the fallback
 * mechanism, and hides the top-right item.
 */
internal fun DefaultLockScreenViewModel.fallbackConfigurationReducer(
    fallbackUnlockMechanismModel: UnlockMechanismModel
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState {
    return {
        val errorState =
            if (isDeviceOffline) {
                reportError("Unable to connect to the internet", null)
                ErrorState.Offline
            } else {
                reportError("Unable to fetch lockscreen config", null)
                ErrorState.General
            }
        val mechanism = updateUnlockMechanism(fallbackUnlockMechanismModel)

        state.copy(
            unlockMechanismModel = mechanism,
            errorState = errorState,
            topRightActionItemVariant = ItemNothing
        )
    }
}

/**
 * Returns a reducer that hides the tooltip and sets the top-right item to ItemNothing, leaving the
 * rest of the state as it is.
 */
private fun DefaultLockScreenViewModel.lockscreenReducerClearingVariant(): SimpleContext<LockScreenViewState>.() -> LockScreenViewState {
    return {
        state.copy(showToolTip = false, topRightActionItemVariant = ItemNothing)
    }
}
