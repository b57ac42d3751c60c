/*
 * Drives the carousel lock screen through an Orbit container of LockScreenViewState. When the
 * container is created it reads the privacy string, initialises, loads the adaptive banner and
 * then fetches the first screens, waiting on connectivity for up to ten seconds. Screens come from
 * CarouselContentMixProcessor, CarouselContentLoader turns each into content, and each is wrapped
 * as MpuContent; the list is kept both in state and in the mpuList field, which onCleared reads to
 * hand unseen items back. As the user swipes, seen screens are marked and persisted, and more are
 * requested once the unseen count drops to the configured threshold. Clicks, ad events and menu
 * actions become tracked side effects such as opening a WebView or browser, or unlocking.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import com.lanvora.analytics.core.di.DefaultDispatcher

import android.view.InputEvent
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
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import kotlinx.coroutines.delay
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.content.CarouselContent
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.getLayoutVariantSize
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.adChoiceConfigToWebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.contentItemToWebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.InstructionDialogModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.trackers.AIChatEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Hilt-injected ViewModel that acts as the Orbit ContainerHost for the carousel lock screen. Most
 * handlers take the SimpleSyntax of an intent that is already running, so their reduce and
 * postSideEffect calls happen inside that intent. The small public entry points start their own
 * intent instead. coroutineScope is the injected IO scope, used for work that must not be tied to
 * viewModelScope: the loading-period watcher and the unseen-content hand-back in onCleared.
 */
@HiltViewModel
class CarouselLockScreenViewModel @Inject constructor(
    internal val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val bottomScreenActionsUtil: BottomScreenActionsUtil,
    private val intentHandlerUtil: AppIntentHandlerUtil,
    internal val eventsTracker: LockScreenEventsTracker,
    internal val lockScreenStateUtil: LockScreenStateUtil,
    private val carouselContentMixProcessor: CarouselContentMixProcessor,
    private val carouselContentLoader: CarouselContentLoader,
    private val adLoadTimer: AdLoadTimer,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
    val connectionTypeUtil: ConnectionTypeUtil,
    internal val onboardingUtil: OnboardingUtil,
    internal val dynamicStatusBarNotificationsUtil: DynamicStatusBarNotificationsUtil,
    internal val statusBarNotificationsListener: StatusBarNotificationsListener,
    private val uriUtil: UriUtil,
    private val cmpCore: CMPCore,
    val screenInteractionStore: ScreenInteractionStore,
    private val performanceTraces: FirebasePerformanceTraces,
    internal val chipRepository: ChipsRepository,
    internal val chipsEventTracker: ChipsEventTracker,
    internal val inAppUpdateRepository: InAppUpdateRepository,
    internal val inAppUpdateTracker: InAppUpdateTracker,
    internal val aiChatEventTracker: AIChatEventTracker,
    internal val inAppReviewLoveDialogTracker: InAppReviewLoveDialogTracker,
    val inAppReviewLoveDialogManager: InAppReviewLoveDialogManager,
    appInfoUtil: AppInfoUtil,
    val idGeneratorUtil: IdGeneratorUtil,
    internal val valuationEngineRepository: ValuationEngineRepository,
    internal val snackBarMsgStateProvider: SnackBarMsgStateProvider,
    private val timeUtil: TimeUtil,
    internal val networkMonitor: NetworkMonitor,
    @DefaultDispatcher internal val defaultDispatcher: CoroutineDispatcher,
    internal val deviceInfoUtil: DeviceInfoUtil,
    private val attributionHandler: AttributionHandler,
    private val contentItemUtil: ContentItemUtil,
    internal val googleNativeAdWrapper: GoogleNativeAdWrapper
) : ViewModel(), ContainerHost<LockScreenViewState, LockScreenSideEffects> {

    // Copy of the carousel items kept outside the state. reduceContent, updateMpuList, addContent
    // and the ad fallback reducer overwrite it, and updateUnseenContents reads it when the
    // ViewModel is cleared.
    internal var mpuList: List<MpuContent>? = null

    // Set from the cached configuration in getConfiguration; it stays null when there is no cached
    // configuration.
    private var layoutVariant: LayoutVariantModel? = null
    // When true, content items shown on the lock screen open through
    // OpenLinkOnLockScreenWithActivity rather than OpenLinkOnLockScreen. It is read only in
    // handleContentItemClick.
    internal var shouldUseWebViewActivity = false

    // Event tracking properties
    internal var lastSeenIndex = -1

    // Copied from the configuration and passed on as the isAugmentedTest flag of the load-and-view
    // tracking calls.
    private var shouldUseImpressionTrackerUrls = false
    // Copied into WebViewData.isFastClickEnabled on every content item click.
    private var isFastClickWebViewEnabled = false
    internal var isViewResumed: Boolean = false

    // Gate for paging. getInitialScreens clears it, and getInitialContentsFromCache sets it only
    // when at least one loaded item remains after filtering. Until then
    // handleMpuCarouselItemChange never calls getMoreScreens.
    private var hasInitialFetchCompleted = false

    // The creation block runs its four steps in order inside one intent. getInitialScreens comes
    // last, so the placeholder count it reads from state reflects whatever the earlier steps
    // reduced. It also suspends for up to INITIAL_SCREENS_REQUEST_TIMEOUT while it waits for
    // connectivity.
    override val container: Container<LockScreenViewState, LockScreenSideEffects> = with(OrbitContainerFactory) { createContainer(initialState = LockScreenViewState()) {
        getPrivacyString(this)
        initializeContainer(this)
        loadAdaptiveBannerAdModel(this@CarouselLockScreenViewModel)
        getInitialScreens(this)
    } }

    // Hides the bell shortcut in state first and then stores the clicked flag as false. The open
    // and dismiss paths for notifications all share this step.
    suspend fun hideNotificationIconBadge(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        syntax.reduce { state.copy(displayStatusBarNotificationsShortcut = false) }
        lockscreenConfigurationRepository.updateNotificationBellClicked(false)
    }

    // Appends the next batch of screens. The last screen's id (0 when there is no list) and the
    // current list size are first checked against the processor's limit. The call returns early
    // while a load is running, so overlapping swipes cannot start a second fetch.
    suspend fun getMoreScreens(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        Timber.tag(TAG)
        Timber.d("Getting More Screens")
        val lastFetchedScreen = syntax.state.mpuList?.lastOrNull()?.screenModel
        val lastFetchedScreenIndex = lastFetchedScreen?.id ?: 0
        val countFromState = syntax.state.mpuList?.size ?: 0
        val isScreensLimitReached = carouselContentMixProcessor.isScreensLimitReached(
            lastFetchedScreenIndex,
            countFromState
        )
        Timber.tag(TAG)
        Timber.d("isScreensLimitReached: $isScreensLimitReached")
        if (syntax.state.isLoading || isScreensLimitReached) {
            Timber.tag(TAG)
            Timber.d("State is Loading or screen limit is reached")
            return
        }
        Timber.tag(TAG)
        Timber.d("State is not Loading and screen limit is not reached")

        performanceTraces.startTrace("lockscreen_more_news_load", null)
        Timber.tag(TAG)
        Timber.d("Loading state is set to true with placeholder count")
        // During paging the shimmer shows postClickCount placeholders; only the initial load adds
        // preClickCount to it.
        val remainingThreshold = syntax.state.displayPolicyConfig.postClickCount
        reduceLoading(syntax, remainingThreshold)

        // A null result from the processor becomes an empty list. The rest of the method then
        // tracks nothing and appends nothing, and addContent still clears isLoading.
        val remainingScreens = carouselContentMixProcessor.getMoreScreens(
            lastScreenId = lastFetchedScreenIndex,
            shownScreens = countFromState
        ).orEmpty()
        Timber.tag(TAG)
        Timber.d("More screens returned - ${remainingScreens.size}")

        val remainingMpuItems = mapScreensToMpuContent(remainingScreens)
        // Tracking positions continue from the items already shown. With 10 items in state, the
        // first new item is reported at position 10. Items without a content type are tracked as
        // an MPU layout item instead.
        remainingMpuItems.forEachIndexed { index, mpuContent ->
            val contentType = mpuContent.contentType
            if (contentType == null) {
                eventsTracker.trackLayoutItem(LayoutItemTypeModel.MPU, index + countFromState, false)
            } else {
                eventsTracker.trackContentRequest(contentType, index + countFromState)
            }
        }
        val remainingContentModels = remainingMpuItems.filterMpuWithContentType()
        // Compares the number of screens requested with the number left after filtering, so any
        // dropped screen raises PARTIAL_CONTENT, unless the device is offline, which raises
        // OFFLINE instead.
        evaluatePartialLoad(syntax, remainingScreens.size, remainingContentModels.size)
        Timber.tag(TAG)
        Timber.d("Adding content to carousel ${remainingContentModels.size}")
        // add the mapped mpu items to the existing MPU items
        addContent(syntax, remainingContentModels)
        performanceTraces.stopTrace("lockscreen_more_news_load", false)
    }

    // Appends to the list in state and ends loading in the same reduce. The mpuList field receives
    // only this new batch.
    private suspend fun addContent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        newMpuList: List<MpuContent>
    ) {
        Timber.d("Carousel items addContent : state.mpuList: ${syntax.state.mpuList?.size} and mpuList: ${newMpuList.size}")
        mpuList = newMpuList
        syntax.reduce {
            state.copy(mpuList = state.mpuList.orEmpty() + newMpuList, isLoading = false)
        }
    }

    // Starts the first load. It clears any previous error and shows preClickCount + postClickCount
    // placeholders, for example 3 + 5 = 8. It then starts the unstable-connection watcher before
    // the blocking fetch. The watcher has to be launched first, because processInitialContents can
    // hold this intent for up to ten seconds.
    internal suspend fun getInitialScreens(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        hasInitialFetchCompleted = false
        syntax.reduce { reduceError(this, Error.NOTHING) }
        Timber.tag(TAG)
        Timber.d("Carousel : getInitialScreens, loading is set to true")
        val remainingThreshold = syntax.state.displayPolicyConfig
        val totalScreenCount = remainingThreshold.preClickCount + remainingThreshold.postClickCount
        reduceLoading(syntax, totalScreenCount)
        Timber.tag(TAG)
        Timber.d("Carousel : getInitialScreens. Before processing load timeout")
        showConnectionUnstableOnLoadingTimeout(syntax)
        processInitialContents(syntax)
    }

    suspend fun processInitialContents(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        // runCatching absorbs the timeout as well as other errors, so the calling intent always
        // continues after this method. Timeouts and cancellations are logged briefly, and any
        // other failure is logged with its throwable.
        runCatching {
            // INITIAL_SCREENS_REQUEST_TIMEOUT is in milliseconds, so the collection is cut off
            // after 10 seconds even if connectivity keeps emitting.
            withTimeout(INITIAL_SCREENS_REQUEST_TIMEOUT) {
                // The connectivity flow never completes, so this only ends by timeout or cancellation
                networkMonitor.observeConnectivityAsFlow().collect { isOnline ->
                    if (isOnline) {
                        // Runs for every online emission, and the collector waits for it to finish
                        // before taking the next value. A later online emission after going
                        // offline loads the screens again and replaces the list through
                        // reduceContent.
                        getInitialContentsFromCache(syntax)
                    } else {
                        // An offline report is turned into OFFLINE or BACKEND_ERROR based on
                        // connectionTypeUtil. Setting the error also ends loading.
                        val error = connectionTypeLost()
                        syntax.reduce { reduceError(this, error) }
                    }
                }
            }
        }.exceptionOrNull()?.let { exception ->
            if (exception !is TimeoutCancellationException && exception !is CancellationException) {
                Timber.d(
                    exception,
                    "Initial screen fetch failed due to error $exception"
                )
            } else {
                Timber.d("Error in initial screen fetch $exception")
            }
        }
    }

    // Replaces the whole list, unlike addContent which appends, and ends loading. The field and
    // the state receive the same list.
    suspend fun reduceContent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        contentList: List<MpuContent>
    ) {
        mpuList = contentList
        syntax.reduce {
            state.copy(mpuList = contentList, isLoading = false)
        }
    }

    // Sets the loading flag, the placeholder count and a snapshot of connectivity in a single
    // reduce, then tracks the start of a content load. A later reduceError, reduceContent or
    // addContent is what clears isLoading again.
    suspend fun reduceLoading(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>, totalScreenCount: Int) {
        val hasConnection = connectionTypeUtil.isConnected
        syntax.reduce {
            state.copy(
                isLoading = true,
                placeholderShimmerCount = totalScreenCount,
                hasConnection = hasConnection
            )
        }
        eventsTracker.trackContentLoadStart()
    }

    // Returns a copy of the unlock mechanism whose bottom-left and bottom-right actions are chosen
    // by BottomScreenActionsUtil from that same mechanism.
    fun resolveUnlockMechanism(unlockMechanism: UnlockMechanismModel): UnlockMechanismModel {
        val bottomRightAction = bottomScreenActionsUtil.getBottomRightAction(unlockMechanism)
        return unlockMechanism.copy(
            bottomScreenLeftAction = bottomScreenActionsUtil.getBottomLeftAction(unlockMechanism),
            bottomScreenRightAction = bottomRightAction
        )
    }

    // Marks a screen as seen once. A screen already marked seen is returned unchanged, with no
    // tracking and no write. Otherwise the content is marked viewed, and a view is tracked only
    // for Article and Sponsored types. A copy with isSeen = true is then stored through the
    // processor and returned to the caller.
    suspend fun trackViewAndMarkScreenAsSeen(
        mpuContent: MpuContent,
        index: Int
    ): MpuContent {
        val screenModel = mpuContent.screenModel
        if (screenModel.isSeen) return mpuContent

        mpuContent.contentType?.let { contentItemUtil.markViewed(it) }
        val contentType = mpuContent.contentType
        if (contentType is ContentType.Article || contentType is ContentType.Sponsored) {
            eventsTracker.trackContentItemLoadAndView(contentType, index, shouldUseImpressionTrackerUrls)
        }

        val updatedScreenModel = screenModel.copy(isSeen = true)
        val updatedMpuContent = mpuContent.copy(screenModel = updatedScreenModel)

        if (screenModel.isSeen) return updatedMpuContent

        Timber.d("Marking Screen as Seen ${screenModel.id}")
        carouselContentMixProcessor.updateScreen(updatedScreenModel)
        return updatedMpuContent
    }

    // Passes only the positions listed in indexes through trackViewAndMarkScreenAsSeen and leaves
    // the others as they are. The result also becomes the mpuList field; the caller reduces it
    // into state.
    suspend fun updateMpuList(indexes: List<Int>, currentMpuList: List<MpuContent>): List<MpuContent> {
        val updatedMpuList = currentMpuList.mapIndexed { index, mpuContent ->
            if (index in indexes) {
                trackViewAndMarkScreenAsSeen(mpuContent, index)
            } else {
                mpuContent
            }
        }
        mpuList = updatedMpuList
        return updatedMpuList
    }

    // Starts its own intent, so the dialog is hidden after the caller's current step and not
    // within it. Unlocking passes trackDismiss = false, so an unlock does not count as a
    // dismissal.
    private fun dismissInAppReviewDialogIfVisible(trackDismiss: Boolean = true) {
        intent {
            if (state.showInAppReviewLoveDialog) {
                if (trackDismiss) {
                    inAppReviewLoveDialogTracker.trackDismiss("full_screen")
                }
                reduce { state.copy(showInAppReviewLoveDialog = false) }
            }
        }
    }

    // Only sets an error; it never clears one. Offline takes priority over a short batch. For
    // example, 6 screens with 4 usable items while connected gives PARTIAL_CONTENT, and 6 with 6
    // leaves the error state as it was.
    suspend fun evaluatePartialLoad(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        totalContentCount: Int,
        remainingCountPartialLoad: Int
    ) {
        val hasConnection = connectionTypeUtil.isConnected
        when {
            !hasConnection -> {
                syntax.reduce { reduceError(this, Error.OFFLINE) }
                eventsTracker.trackOfflineError()
            }

            remainingCountPartialLoad < totalContentCount -> {
                syntax.reduce { reduceError(this, Error.PARTIAL_CONTENT) }
                eventsTracker.trackPartialLoadError()
            }
        }
    }

    // Looks up the native ad configuration for the screen's screen set and loads the content in
    // viewModelScope, so any loading the loader starts there ends with the ViewModel.
    suspend fun fetchScreen(screenModel: ScreenModel): CarouselContent {
        val nativeAdConfig = carouselContentMixProcessor.getAdConfigForScreenSet(screenModel.screenSetId)
        return carouselContentLoader.loadForAll(
            viewModelScope,
            screenModel,
            nativeAdConfig
        )
    }

    // Pairs the loaded content with its source screen. contentType can be null when the loader
    // produced nothing for the screen.
    suspend fun mapScreenModelToMpuContent(screenModel: ScreenModel): MpuContent {
        val carouselContent = fetchScreen(screenModel)
        return MpuContent(
            contentType = carouselContent.mpuContent,
            screenModel = screenModel
        )
    }

    // Loads screens one after another in list order, so the result keeps the same positions as the
    // input.
    suspend fun mapScreensToMpuContent(remainingScreens: List<ScreenModel>): List<MpuContent> =
        remainingScreens.map { screen ->
            mapScreenModelToMpuContent(screen)
        }

    /**
     *  Loads replacement content for an ad item and passes the loaded content type to the reducer
     **/
    suspend fun loadContentForAdItem(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        adContentItemModel: AdContentItemModel,
        index: Int,
        trackContentTypeLoaded: ((ContentType?) -> LockScreenViewState)
    ) {
        // A null result means no replacement content could be produced. It is tracked as an MPU
        // layout item with the fallback flag set to true, and the reducer still receives null.
        val contentType = carouselContentLoader.processAdContent(
            adContentItemModel
        )
        if (contentType == null) {
            eventsTracker.trackLayoutItem(LayoutItemTypeModel.MPU, index, true)
        } else {
            eventsTracker.trackContentRequest(contentType, index)
        }
        // The caller's lambda builds the new state, so the reducer decides where the loaded type
        // goes.
        syntax.reduce {
            trackContentTypeLoaded(contentType)
        }
    }

    /**
     * Replaces a failed MPU ad with other content
     */
    suspend fun processAdFailedFallback(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        contentItemModel: AdContentItemModel,
        index: Int
    ) {
        // Only slots laid out as MPU are replaced; a failed ad in any other layout is left as it
        // is.
        val fallBackType = contentItemModel.screenItem.layoutItemType
        when (fallBackType) {
            LayoutItemTypeModel.MPU -> loadContentForAdItem(
                syntax,
                adContentItemModel = contentItemModel,
                index = index,
                trackContentTypeLoaded = { contentType ->
                    val updatedMpuList = syntax.state.mpuList?.mapIndexed { position, mpuContent ->
                        if (position == index) mpuContent.copy(contentType = contentType) else mpuContent
                    }
                    mpuList = updatedMpuList
                    syntax.state.copy(mpuList = updatedMpuList)
                }
            )

            else -> {/* Do Nothing */ }
        }
    }

    // The settings side effect is posted before the bell state is reset and before the review
    // dialog is asked to close.
    internal suspend fun openNotificationSettings(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        eventsTracker.trackEnableClick()
        syntax.postSideEffect(LockScreenSideEffects.OpenNotificationSettings)
        lockscreenConfigurationRepository.resetNotificationBellState()
        dismissInAppReviewDialogIfVisible()
    }

    // isAdSeen goes into the side effect and also triggers badge-click tracking. Opening with
    // unread icons present is tracked separately.
    internal suspend fun openNotifications(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        isAdSeen: Boolean
    ) {
        eventsTracker.trackNotificationsClick()
        syntax.postSideEffect(LockScreenSideEffects.OpenNotifications(isAdSeen))
        hideNotificationIconBadge(syntax)
        if (isAdSeen) {
            eventsTracker.trackNotificationBadgeClick()
        }
        if (syntax.state.statusBarNotificationIcons.isNotEmpty()) {
            eventsTracker.trackUnreadNotificationsOpened()
        }
    }

    // Closes the notification dialog and clears both the badge and the stored bell state. The
    // order of tracking, the side effect and the two resets follows the lines below.
    internal suspend fun handleMaybeLaterNotification(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        eventsTracker.trackMaybeLaterClick()
        syntax.postSideEffect(LockScreenSideEffects.CloseNotificationDialog)
        hideNotificationIconBadge(syntax)
        lockscreenConfigurationRepository.resetNotificationBellState()
    }

    // Reacts to the carousel reporting visible positions; the last reported index is treated as
    // the current position. Seen screens are updated first, then paging is considered, and the
    // review dialog check runs last. The check is skipped when indexes is empty or when there is
    // no list yet.
    internal suspend fun handleMpuCarouselItemChange(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        indexes: List<Int>
    ) {
        if (indexes.isEmpty()) return

        val currentScreenIndex = indexes.last()

        Timber.tag("content")
        Timber.d(" - Seen Indexes $indexes")
        lastSeenIndex = currentScreenIndex

        val currentMpuList = syntax.state.mpuList ?: return
        val updatedMpuList = updateMpuList(indexes, currentMpuList)
        syntax.reduce { state.copy(mpuList = updatedMpuList) }
        // Reads the screen id at the current position, or 0 when that position is outside the
        // list. The unseen count is measured from that id onward.
        val currentScreenModelIndex = updatedMpuList
            .filterIndexed { index, _ -> index == currentScreenIndex }
            .firstOrNull()
            ?.screenModel?.id ?: 0

        val shouldFetchMore = hasUnseenWithinLimit(syntax, currentScreenModelIndex)
        if (shouldFetchMore) {

            // A backend, offline or partial error stops paging. CONNECTION_UNSTABLE and NOTHING do
            // not.
            val hasFailure = syntax.state.errorState.let { error ->
                error == Error.BACKEND_ERROR || error == Error.OFFLINE || error == Error.PARTIAL_CONTENT
            }
            Timber.d("Has Any Load Failure - $hasFailure")
            if (!hasFailure) {
                Timber.tag("content")
                Timber.d(" - Carousel items: getMoreScreens")
                // Paging only begins after the initial fetch has produced usable items.
                if (hasInitialFetchCompleted) {
                    getMoreScreens(syntax)
                }
            }
        }
        checkInAppReviewLoveDialogAvailability()
    }

    // A warm start from a notification never shows the badge. Otherwise the shortcut is shown only
    // when the stored notification preference allows it, and the clicked flag is then stored as
    // true.
    internal suspend fun handleNotificationIconBadgeDisplay(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        isWarmNotificationStart: Boolean
    ) {
        if (isWarmNotificationStart) {
            return
        }

        val showNotificationIconBadge = lockscreenConfigurationRepository.readNotificationPreferences()
        if (!showNotificationIconBadge) {
            return
        }

        syntax.reduce {
            state.copy(displayStatusBarNotificationsShortcut = true)
        }
        lockscreenConfigurationRepository.updateNotificationBellClicked(true)
    }

    // Tracks the swipe unlock and closes the review dialog without counting a dismissal before
    // posting Unlock.
    internal suspend fun handleSwipeUnlock(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        eventsTracker.trackUnlock(UnlockType.SwipeUp)
        dismissInAppReviewDialogIfVisible(trackDismiss = false)
        syntax.postSideEffect(Unlock)
    }

    // Takes only the current value of the onboarding flow.
    private suspend fun onboardingCompleted() = onboardingUtil.getIsOnboardingCompletedFlow().first()

    // ActionItem entries are handled by their action, and only topics and settings do anything. A
    // DialogItem opens the notification instruction dialog, tracks its view and hides the bell
    // badge. All other item types are ignored.
    internal suspend fun onMenuItemClick(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        menuItem: ActionItemType
    ) {
        when (menuItem) {
            is ActionItem -> when (menuItem.action) {
                ItemAction.ACTION_TOPICS -> {
                    onCustomizeContent(syntax, CustomizeTopicsSource.KEBAB_MENU)
                }

                ItemAction.ACTION_SETTINGS -> {
                    eventsTracker.trackSettingsClick()
                    syntax.postSideEffect(OpenSettings)
                    dismissInAppReviewDialogIfVisible()
                }

                else -> { /* do nothing */ }
            }

            is DialogItem -> {
                eventsTracker.trackNotificationsListClick()
                syntax.postSideEffect(LockScreenSideEffects.OpenNotificationDialog)
                eventsTracker.trackInstructionDialogView()
                hideNotificationIconBadge(syntax)
            }

            else -> { /* do nothing */ }
        }
    }

    // Any interaction stores the customise-topics tooltip as hidden when it is showing. It then
    // does the same for the in-app update tooltip, which is what the snackbar check reads.
    internal suspend fun onUserInteraction(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        if (syntax.state.showCustomizeTopicsToolTip) {
            lockscreenConfigurationRepository.hideCustomizeTopicsToolTip()
            syntax.reduce {
                state.copy(showCustomizeTopicsToolTip = false)
            }
        }
        val isSnackbarVisible = syntax.state.showInAppUpdateTooltip
        // Hide snackbar upon user interaction, reset its state
        if (!isSnackbarVisible) {
            return
        }
        inAppUpdateRepository.setShowInAppUpdateToolTip(false)
        syntax.reduce { state.copy(showInAppUpdateTooltip = false) }
    }

    // An enabled update config and an available update: the chip and tooltip as stored, the dialog until dismissed.
    internal suspend fun verifyInAppUpdateAvailability(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        // Returns without touching state when there is no config, the config is disabled, or no
        // update is available.
        val model = inAppUpdateRepository.parseInAppUpdateConfig()?.takeIf { it.isEnabled } ?: return
        if (!inAppUpdateRepository.isUpdateAvailable()) return
        val chip = inAppUpdateRepository.shouldShowInAppUpdateChip()
        val tooltip = inAppUpdateRepository.shouldShowInAppUpdateToolTip()
        syntax.reduce { state.copy(inAppUpdateModel = model, showInAppUpdateChip = chip, showInAppUpdateTooltip = tooltip) }
        if (inAppUpdateRepository.shouldShowInAppUpdateDialog()) syntax.postSideEffect(LockScreenSideEffects.ShowInAppUpdateDialog)
    }

    // The source only picks which click is tracked; other sources track nothing. Every source sets
    // the activity state to RUNNING_BEHIND before the customise screen is opened.
    suspend fun onCustomizeContent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        customizeTopicsSource: CustomizeTopicsSource
    ) {
        when (customizeTopicsSource) {
            CustomizeTopicsSource.KEBAB_MENU -> eventsTracker.trackPersonalizeTopicsClick()
            CustomizeTopicsSource.PENCIL_ICON -> eventsTracker.trackTopicsClick()
            CustomizeTopicsSource.TOOL_TIP -> eventsTracker.trackTopicsTooltipClick()
            else -> { /* do nothing in this case */ }
        }
        lockScreenStateUtil.setActivityState(ActivityState.RUNNING_BEHIND)
        syntax.postSideEffect(OpenCustomizeContent)
        dismissInAppReviewDialogIfVisible()
    }

    // With a cached configuration, state is filled from it and the layout, impression, fast-click
    // and WebView-activity flags are copied into fields. Permission observation also starts then.
    // Without a configuration only the default unlock mechanism is resolved and applied.
    internal suspend fun getConfiguration(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        val colorOnboardingShown = lockscreenConfigurationRepository.showCustomizeTopicsToolTip()
        // The tooltip is shown only when the stored flag allows it and the device is connected at
        // this moment.
        val connectionAvailable = colorOnboardingShown && connectionTypeUtil.isConnected
        val config = lockscreenConfigurationRepository.getCachedConfiguration()

        if (config != null) {
            // Set layout configuration properties
            layoutVariant = config.layoutVariant

            // Update state with configuration data
            syntax.reduce {
                reduceConfiguration(config, connectionAvailable)
            }
            shouldUseImpressionTrackerUrls = config.useImpressionTrackerUrls
            isFastClickWebViewEnabled = config.isFastClickWebViewEnabled
            shouldUseWebViewActivity = config.useWebViewActivity
            observeNotificationPermissionState()
        } else {
            // Without a configuration only the stored unlock mechanism is applied
            val unlockMechanism = lockscreenConfigurationRepository.getDefaultUnlockMechanism()
            syntax.reduce { state.copy(unlockMechanismModel = resolveUnlockMechanism(unlockMechanism)) }
        }
    }

    // Runs in its own intent because the observer is handed that intent's syntax. The permission
    // state is stored once before observing begins.
    private fun observeNotificationPermissionState() {
        intent {
            verifyNotificationReadPermissionState()
            NotificationPermissionStateObserver(this@CarouselLockScreenViewModel).observe(this)
        }
    }

    // Reads the string from CMPCore and stores it in state so it can be used later on.
    internal suspend fun getPrivacyString(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        val privacyString = cmpCore.getIABString()
        Timber.d("US privacy string $privacyString")
        syntax.reduce { state.copy(usPrivacyString = privacyString) }
    }

    // Asks the processor for the first screens, loads them, tracks each one by position and stops
    // the initial-load trace. The trace's second argument is true when nothing usable remains.
    internal suspend fun getInitialContentsFromCache(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        val screens = carouselContentMixProcessor.getInitialScreens().orEmpty()
        Timber.tag(TAG)
        Timber.d("Carousel : getInitialScreens. Screens returned - ${screens.size}")

        // This local list shadows the mpuList field; the field is only set later, through
        // reduceContent.
        val mpuList = mapScreensToMpuContent(screens)
        mpuList.forEachIndexed { index, mpuContent ->
            val contentItem = mpuContent.contentType
            if (contentItem == null) {
                eventsTracker.trackLayoutItem(LayoutItemTypeModel.MPU, index, false)
            } else {
                eventsTracker.trackContentRequest(contentItem, index)
            }
        }
        val remainingContentModels = mpuList.filterMpuWithContentType()
        performanceTraces.stopTrace("lockscreen_initial_load", remainingContentModels.isEmpty())
        // With no usable items the method stops here. hasInitialFetchCompleted stays false, no
        // list is reduced and the loading state is left as it is.
        if (remainingContentModels.isEmpty()) { // Check if mpuList is empty
            return
        }

        hasInitialFetchCompleted = true

        evaluatePartialLoad(syntax, screens.size, remainingContentModels.size)
        Timber.tag(TAG)
        Timber.d("Carousel : getInitialScreens. Adding content to carousel ${remainingContentModels.size}")
        // At least MIN_INITIAL_SCREENS_COUNT (2) usable items are needed before the list is shown.
        // A single usable item leaves the carousel empty, although the partial-load error above
        // may already have ended loading.
        if (remainingContentModels.size < MIN_INITIAL_SCREENS_COUNT) return

        reduceContent(syntax, remainingContentModels)
    }

    // The configuration decides between the lock-screen WebView and an external link. The external
    // link is handled without attribution, and the WebView data is used only if no browser
    // resolves it.
    suspend fun openAdChoiceLink(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        adChoiceConfig: AdChoiceConfigModel
    ) {
        val webViewData =
            adChoiceConfig.adChoiceConfigToWebViewData(
                syntax.state.webViewColorScheme
            )

        if (adChoiceConfig.showOnLockscreen) {
            // Handle internal WebView for AdChoice
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen for ad choice logo click - $webViewData")
            handleOnOpenLinkOnLockScreen(syntax, webViewData, false)
        } else {
            // Handle external link for AdChoice
            val externalLink = adChoiceConfig.url
            openLinkWithFallback(syntax, externalLink, webViewData, false)
        }
    }

    // The click URL carries the view time and replaces the URL in the WebView data. Attribution is
    // handled before tracking. Clicks from the bottom banner are tracked with BOTTOM_BANNER
    // metadata. Content shown on the lock screen may open as an activity, depending on
    // shouldUseWebViewActivity. External opening requires attribution when the item has a Google
    // attribution URL.
    suspend fun handleContentItemClick(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        contentItem: ContentItemModel,
        triggered: InputEvent?,
        index: Int?,
        isBottom: Boolean
    ) {
        val clickUrl = contentItemUtil.buildUrlWithViewTime(contentItem)
        val webViewData =
            contentItem.contentItemToWebViewData(syntax.state.webViewColorScheme).copy(
                url = clickUrl,
                isFastClickEnabled = isFastClickWebViewEnabled
            )

        attributionHandler.handleClickAttribution(contentItem.googleAttributionUrl, triggered)
        eventsTracker.trackContentItemClick(
            contentItem = contentItem,
            position = index,
            metadata = if (isBottom) "BOTTOM_BANNER" else null
        )
        if (contentItem.showOnLockscreen) {
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen for content item click - $webViewData")
            handleOnOpenLinkOnLockScreen(syntax, webViewData, shouldUseWebViewActivity)
        } else {
            openLinkWithFallback(
                syntax,
                clickUrl,
                webViewData,
                attributionRequired = contentItem.googleAttributionUrl != null
            )
        }
    }

    // Tracks the camera click, posts the side effect and then closes the review dialog.
    suspend fun openCamera(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        eventsTracker.trackCameraClick()
        syntax.postSideEffect(OpenCamera)
        dismissInAppReviewDialogIfVisible()
    }

    // Opens the default browser when an intent is available. Otherwise it tracks a WebView
    // fallback and loads a fixed search page in the lock-screen WebView.
    suspend fun openDefaultBrowser(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        val intent = intentHandlerUtil.getDefaultBrowserIntent()
        eventsTracker.trackBrowserClick()
        if (intent != null) {
            syntax.postSideEffect(OpenBrowser(intent))
        } else {
            eventsTracker.trackWebViewFallback()
            val webViewData =
                WebViewData(
                    url = "http://www.google.com",
                    webViewColorScheme = syntax.state.webViewColorScheme
                )
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen as default browser fallback - $webViewData")
            handleOnOpenLinkOnLockScreen(syntax, webViewData, false)
        }
    }

    // Ad links open in the lock-screen WebView with ads enabled. Other links whose scheme and host
    // do not start with http (https also starts with it) go to a suitable app. The rest go through
    // openLinkWithFallback without attribution.
    suspend fun openUrl(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        url: String,
        isWebViewAd: Boolean
    ) {
        val webViewData =
            WebViewData(
                url = url,
                webViewColorScheme = syntax.state.webViewColorScheme
            )
        if (isWebViewAd) {
            Timber.tag(TAG)
            Timber.d("Opening WebView on lockscreen with Ad URL - $webViewData")
            handleOnOpenLinkOnLockScreen(
                syntax,
                webViewData.copy(
                    isAdsEnabled = true
                ),
                false
            )
        } else {
            // Non-web URLs are handed to a suitable app
            if (!uriUtil.getSchemeAndHost(url).startsWith("http")) {
                syntax.postSideEffect(OpenUriWithSuitableApp(url))
                return
            }
            openLinkWithFallback(syntax, url, webViewData, false)
        }
    }

    suspend fun handleCallClick(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        eventsTracker.trackPhoneClick()
        syntax.postSideEffect(MakePhoneCall)
        dismissInAppReviewDialogIfVisible()
    }

    // With attribution required, the URL is first checked on its own and opened in a browser if it
    // resolves. Otherwise, and when no attribution is needed, a default browser must exist. If
    // none exists, the error is logged, a fallback is tracked and the WebView data opens in the
    // lock-screen WebView, never as an activity.
    suspend fun openLinkWithFallback(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        url: String,
        webViewData: WebViewData,
        attributionRequired: Boolean
    ) {
        if (attributionRequired) {
            val isResolvableWithAttribution = intentHandlerUtil.canOpenUrl(url)
            if (isResolvableWithAttribution) {
                syntax.postSideEffect(OpenLinkOnBrowser(url))
                return
            }
        }
        val isResolvable = intentHandlerUtil.hasDefaultBrowser()
        if (isResolvable) {
            syntax.postSideEffect(OpenLinkOnBrowser(url))
        } else {
            Timber.e(Throwable("App failed to resolve intent. Opening in WebView instead - $webViewData"))
            eventsTracker.trackWebViewFallback()
            handleOnOpenLinkOnLockScreen(syntax, webViewData, false)
        }
    }

    // Every lock-screen WebView open, whichever form it takes, also closes the review dialog.
    suspend fun handleOnOpenLinkOnLockScreen(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        webViewData: WebViewData,
        launchAsActivity: Boolean
    ) {
        if (launchAsActivity) {
            syntax.postSideEffect(OpenLinkOnLockScreenWithActivity(webViewData))
        } else {
            syntax.postSideEffect(OpenLinkOnLockScreen(webViewData))
        }
        dismissInAppReviewDialogIfVisible()
    }

    // Only tracks. Unlike onPageClose, it posts no side effect.
    fun onPageBack(webViewData: WebViewData, actionType: WebViewActionType) {
        intent {
            eventsTracker.trackPageBack(webViewData, actionType)
        }
    }

    fun onPageClose(webViewData: WebViewData, actionType: WebViewActionType) {
        intent {
            eventsTracker.trackPageClose(webViewData, actionType)
            postSideEffect(CloseWebView)
        }
    }

    // Hands the action to LockScreenActionHandler together with this ViewModel and the new
    // intent's syntax.
    fun onAction(action: LockScreenAction) {
        intent {
            LockScreenActionHandler(action, this@CarouselLockScreenViewModel, this).run()
        }
    }

    // Clears the red dot both in storage and in state. These run as two separate intents started
    // by the calls below.
    internal fun resetKebabRedDot() {
        eventsTracker.trackSettingsClick()
        setKebabRedDotState(false)
        reduceKebabRedDot(false)
    }

    internal fun setKebabRedDotState(isVisible: Boolean) {
        intent {
            lockscreenConfigurationRepository.saveNotificationPermission(isVisible)
        }
    }

    internal fun reduceKebabRedDot(isVisible: Boolean) {
        intent {
            reduce { state.copy(showKebabRedDot = isVisible) }
        }
    }

    internal fun trackLockScreenShown() {
        eventsTracker.trackLockScreenView()
    }

    // The dialog is hidden inside an intent, while the review request starts right away outside
    // it. A failed request does nothing; only a successful one tracks completion and unlocks.
    internal fun handleInAppReviewPositiveAction() {
        intent {
            inAppReviewLoveDialogTracker.trackClick(state.inAppReviewLoveDialogUiModel?.subtitle, "YES")
            reduce { state.copy(showInAppReviewLoveDialog = false) }
        }
        inAppReviewLoveDialogManager.requestReview(
            onSuccess = {
                inAppReviewLoveDialogTracker.trackReviewCompleted()
                unlockForPlayStoreReviewAction()
            },
            onFail = {
            }
        )
    }

    // Runs in a new intent after the carousel update. The manager decides whether to show the
    // dialog from lastSeenIndex, which handleMpuCarouselItemChange has just set.
    private fun checkInAppReviewLoveDialogAvailability() {
        intent {
            if (inAppReviewLoveDialogManager.shouldShowDialog(lastSeenIndex)) {
                inAppReviewLoveDialogTracker.trackView(state.inAppReviewLoveDialogUiModel?.subtitle)
                reduce { state.copy(showInAppReviewLoveDialog = true) }
            }
        }
    }

    // Resets the snackbar to a default SnackBarMsgState.
    fun clearSnackBarMessage() {
        intent {
            reduce { state.copy(snackBarMsgState = SnackBarMsgState()) }
        }
    }

    fun updateActivityState(activityState: ActivityState) {
        lockScreenStateUtil.setActivityState(activityState)
    }

    fun handleAIChatClosedFromWebView() {
        intent {
            handleAiChatClosedFromWebView(this@CarouselLockScreenViewModel)
        }
    }

    // The reducer object builds the new state from this ViewModel.
    fun internetConnectionLostOnWebView() {
        intent {
            reduce(InternetConnectionLostReducer(this@CarouselLockScreenViewModel))
        }
    }

    // Returns the intent's Job so the caller can wait for the report or cancel it.
    fun trackWebViewLoadError(webViewData: WebViewData): Job =
        intent {
            eventsTracker.reportWebViewError(webViewData)
        }

    fun trackWebViewLoadFinish(webViewData: WebViewData): Job =
        intent {
            eventsTracker.trackPageLoadFinish(webViewData)
        }

    fun trackWebViewLoading(webViewData: WebViewData) {
        intent {
            eventsTracker.trackPageLoading(webViewData)
        }
    }

    // Every ad event is tracked first. The type then decides the rest: starting a load arms the
    // timeout, loading or failing cancels it, and opens and clicks can open a URL or unlock.
    internal suspend fun handleAdEvent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        action: AdContentEvent,
        index: Int
    ) {
        eventsTracker.trackAdEvent(action, index)
        when (action) {
            is AdContentEvent.OnAdStartedLoading -> {
                handleAdLoadingTimeout(action.adContentItem, index)
            }
            is AdContentEvent.OnAdLoaded -> {
                val adId = action.adContentItem
                // A loaded event without an ad item has no timer to cancel.
                if (adId != null) {
                    adLoadTimer.cancelTimer(adId)
                }
            }
            is AdContentEvent.OnAdOpened -> {
                val contentItem = action.adContentItem
                // Frontend SDK ads other than AdMob leave the lock screen
                if (contentItem is SdkAdContentItemModel &&
                    contentItem.contentDirective.contentSource is FrontendSourceModel &&
                    contentItem.contentDirective.contentSource != FrontendSourceModel.Admob
                ) {
                    syntax.postSideEffect(Unlock)
                }
            }
            is AdContentEvent.OnAdClicked.Regular -> {
                when (val contentItem = action.adContentItem) {
                    is NativeAdContentItemModel -> {
                        // showOnLockscreen is passed as isWebViewAd, so a native ad shown on the
                        // lock screen opens its CTA in the WebView with ads enabled. Otherwise the
                        // CTA goes to the browser path.
                        openUrl(syntax, contentItem.nativeAdModel.ctaUrl, contentItem.showOnLockscreen)
                    }
                    is SdkAdContentItemModel -> {
                        when (contentItem.contentDirective.contentSource) {
                            is FrontendSourceModel -> {
                                if (contentItem.contentDirective.contentSource != FrontendSourceModel.Admob) {
                                    syntax.postSideEffect(Unlock)
                                }
                            }
                            is BackendSourceModel -> Unit
                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }
            is AdContentEvent.OnAdClicked.Mraid -> {
                // Only Picture and Video MRAID clicks open their URI; other MRAID click types are
                // tracked and nothing more.
                if (action is AdContentEvent.OnAdClicked.Mraid.Picture ||
                    action is AdContentEvent.OnAdClicked.Mraid.Video
                ) {
                    openUrl(syntax, action.uri, action.adContentItem.showOnLockscreen)
                }
            }

            is AdContentEvent.OnAdFailedToLoad -> {
                val contentItem = action.adContentItem
                // Fallback items are not replaced again, so a failing fallback cannot start
                // another fallback. A failure event without an item is only tracked.
                if (contentItem != null && !contentItem.isFallbackContent) {
                    adLoadTimer.cancelTimer(contentItem)
                    processAdFailedFallback(
                        syntax = syntax,
                        contentItemModel = contentItem,
                        index = index
                    )
                }
            }
            // no op
            else -> {}
        }
    }

    private suspend fun handleAdLoadingTimeout(adContentItem: AdContentItemModel, index: Int) {
        // If the ad neither loads nor fails before the timer fires, it is marked timed out, its
        // slot falls back to the next content and a load failure is tracked with a null error.
        adLoadTimer.start(adContentItem) {
            adLoadingTimeoutAction(adContentItem, index)
        }
    }

    // A timeout is reported as a failed load with a null error at the same position.
    internal suspend fun trackAdLoadTimeout(index: Int, adContentItem: AdContentItemModel) {
        eventsTracker.trackAdEvent(AdContentEvent.OnAdFailedToLoad(adContentItem, null), index)
    }

    // Only ad models that are content items are tracked. They are wrapped as Sponsored and
    // reported with a null position and BOTTOM_BANNER metadata.
    internal suspend fun trackBottomBannerImpression(adModel: AdModel) {
        if (adModel is ContentItemModel) {
            val sponsored = ContentType.Sponsored(adModel)
            eventsTracker.trackContentRequest(sponsored, null)
            eventsTracker.trackContentItemLoadAndView(
                sponsored,
                isAugmentedTest = shouldUseImpressionTrackerUrls,
                metadata = "BOTTOM_BANNER"
            )
        }
    }

    // MRAID banner clicks are tracked and opened in the WebView with ads enabled. Sponsored clicks
    // reuse the content-item path with no position and the bottom flag set. The AdChoice logo
    // opens its link. Every other banner event is only tracked.
    internal suspend fun handleAdaptiveBannerEvent(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        action: AdaptiveBannerEvent
    ) {
        when (action) {
            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.Mraid -> {
                eventsTracker.trackAdaptiveBannerEvent(action)
                openUrl(syntax, action.uri, true)
            }
            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.Sponsored -> {
                handleContentItemClick(
                    syntax,
                    contentItem = action.contentItem,
                    triggered = action.inputEvent,
                    index = null,
                    isBottom = true
                )
            }
            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.ContentItem.AdChoiceLogo -> {
                openAdChoiceLink(syntax, action.adChoiceConfig)
            }

            else -> { eventsTracker.trackAdaptiveBannerEvent(action) }
        }
    }

    // Each image load stage goes to its own tracking call with the same event time; unknown events
    // are ignored.
    internal fun handleImageLoadEvent(
        event: ImageLoadEvent,
        eventTime: Int
    ) {
        when (event) {
            is ImageLoadEvent.OnImageLoadRequest -> {
                eventsTracker.trackContentItemLoadStart(event.contentItemModel, eventTime)
            }
            is ImageLoadEvent.OnImageLoadError -> {
                eventsTracker.trackContentItemError(event.contentItemModel, eventTime, event.message)
            }
            is ImageLoadEvent.OnImageLoadSuccess -> {
                eventsTracker.trackContentItemLoadFinish(event.contentItemModel, eventTime)
            }
            else -> Unit
        }
    }

    // viewModelScope is already cancelled by the time onCleared runs. The hand-back therefore runs
    // on the injected IO scope, which is not tied to this ViewModel.
    override fun onCleared() {
        coroutineScope.launch {
            updateUnseenContents()
        }
    }

    // Returns content on screens never marked seen to the processor as unseen. Only Sponsored and
    // Article types are returned, and nothing happens when the field was never set.
    internal suspend fun updateUnseenContents() {
        val mpuList = mpuList ?: return
        for (mpuContent in mpuList) {
            if (!mpuContent.screenModel.isSeen) {
                when (val contentType = mpuContent.contentType) {
                    is ContentType.Sponsored -> carouselContentMixProcessor.markContentItemUnseen(contentType.contentItemModel)
                    is ContentType.Article -> carouselContentMixProcessor.markContentItemUnseen(contentType.contentItemModel)
                    else -> Unit
                }
            }
        }
    }

    // Copies the listener's current permission result into the repository. This is called once
    // before permission observation starts.
    internal suspend fun verifyNotificationReadPermissionState() {
        val hasPermission = statusBarNotificationsListener.isPermissionGranted()
        lockscreenConfigurationRepository.updateNotificationPermission(hasPermission)
        Timber.d("isPermissionGranted: notification permission granted: $hasPermission")
    }

    private suspend fun showConnectionUnstableOnLoadingTimeout(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
    ) {
        // Runs on the injected scope once the configured loading period has passed (none when
        // unset).
        coroutineScope.launch { delay(syntax.state.maxLoadingStatePeriodInMillis?.takeIf { it > 0 } ?: return@launch)
            // State is read again after the delay. If content or an error already ended loading,
            // nothing is tracked or changed.
            if (syntax.state.isLoading) {
                eventsTracker.trackUnstableConnectionError()
                syntax.reduce { reduceError(this, Error.CONNECTION_UNSTABLE) }
            }
        }
    }

    internal fun hasUnseenWithinLimit(
        syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
        currentScreenIndex: Int
    ): Boolean {
        // Counts unseen screens from the current one onward; more are fetched once that count
        // drops to the threshold. With preClickCount 3 and postClickCount 5 the threshold is 8, so 8 or
        // fewer unseen screens trigger a fetch.
        val remainingScreens = syntax.state.mpuList
            ?.filter { it.screenModel.id >= currentScreenIndex }
        // A null list gives an unseen count of 0, which passes the check whenever the threshold is
        // zero or more.
        Timber.d("remaining screens - ${remainingScreens?.size}")
        val unseenCount = remainingScreens?.count { !it.screenModel.isSeen } ?: 0
        Timber.d("remaining unseen in mpulist - $unseenCount")
        return unseenCount <= syntax.state.minUnseenScreenCount
    }

    // Called when connectivity reports offline. If connectionTypeUtil still reports a connection,
    // the failure is treated as a backend error; otherwise it is treated as offline. The matching
    // tracker call runs before the error is returned.
    private fun connectionTypeLost(): Error {
        val error: Error = if (connectionTypeUtil.isConnected) Error.BACKEND_ERROR else Error.OFFLINE
        when (error) {
            Error.BACKEND_ERROR -> eventsTracker.trackBackendError()
            Error.OFFLINE -> eventsTracker.trackOfflineError()
            Error.CONNECTION_UNSTABLE -> eventsTracker.trackUnstableConnectionError()
            else -> { }
        }
        return error
    }

    // Setting an error also ends the loading state
    internal fun reduceError(context: SimpleContext<LockScreenViewState>, value: Error): LockScreenViewState {
        return context.state.copy(errorState = value, isLoading = false)
    }

    // Maps the cached configuration onto state and clears any error.
    // maxLoadingStatePeriodInSeconds is converted to milliseconds, so 5 becomes 5000.
    // minUnseenScreenCount is set to preClickCount + postClickCount, and only the first adaptive
    // banner model is kept.
    private fun SimpleContext<LockScreenViewState>.reduceConfiguration(
        displayPolicy: LockScreenConfigurationModel,
        colorDayNightOnBoarding: Boolean
    ): LockScreenViewState {
        return state.copy(
            showCustomizeTopicsToolTip = colorDayNightOnBoarding,
            unlockMechanismModel = resolveUnlockMechanism(displayPolicy.unlockMechanismModel),
            kebabMenuToolTip = displayPolicy.kebabMenuToolTip,
            customizeContentToolTip = displayPolicy.customizeMenuToolTip,
            errorState = Error.NOTHING,
            minUnseenScreenCount = displayPolicy.displayPolicyConfig.preClickCount +
                displayPolicy.displayPolicyConfig.postClickCount,
            topRightActionItemVariant = displayPolicy.topRightActionItemVariant,
            displayStatusBarNotificationsShortcut = displayPolicy.displayNotificationsShortcut,
            instructionDialogModel =
                findInstructionDialogModel(
                    displayPolicy.topRightActionItemVariant
                ),
            displayPolicyConfig = displayPolicy.displayPolicyConfig,
            adaptiveBanner = displayPolicy.adaptiveBannerModels.firstOrNull(),
            webViewColorScheme = displayPolicy.webViewColorSchemeModel,
            closeWebViewWhenScreenOff = displayPolicy.closeWebViewWhenScreenOff,
            showBottomNavBarInWebView = displayPolicy.showBottomNavBarInWebView,
            maxLoadingStatePeriodInMillis = displayPolicy.maxLoadingStatePeriodInSeconds * 1000L,
            aiChatBar = displayPolicy.aiChatBarModel,
            contentImageSize = displayPolicy.layoutVariant.getLayoutVariantSize(deviceInfoUtil)
        )
    }

    // Only an ItemKebabMenu variant is searched. The result is the first instruction dialog model
    // among its DialogItem entries. Any other variant, null, or a menu with none gives a default
    // InstructionDialogModel.
    private fun findInstructionDialogModel(kebabMenuConfig: TopRightActionItemVariant?): InstructionDialogModel {
        val item =
            (kebabMenuConfig as? ItemKebabMenu)?.kebabModel?.filter { it.actionItemType is DialogItem }
                ?.flatMap { (it.actionItemType as DialogItem).instructionDialogModel }?.firstOrNull()
        return item ?: InstructionDialogModel()
    }

    companion object {
        private const val TAG = "CarouselLSViewModel"

        /**
         * In milliseconds, as withTimeout expects: ten seconds.
         */
        private const val INITIAL_SCREENS_REQUEST_TIMEOUT = 10000L
        /**
         * Fewer usable initial items than this are never put into state.
         */
        private const val MIN_INITIAL_SCREENS_COUNT = 2
    }
}
