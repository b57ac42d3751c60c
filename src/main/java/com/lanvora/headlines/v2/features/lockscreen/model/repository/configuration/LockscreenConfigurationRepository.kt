/*
 * Provides the lockscreen configuration to callers, either from the local cache or, when nothing
 * is cached, from the backend. getDomainResult holds a mutex and checks the cache first. On a miss
 * it calls fetchAndMapFromCache, which uses the base class's fetchNetworkResult and, on success,
 * passes the protobuf response to cacheAndGetDomainModel. That method builds one
 * LockscreenConfigurationEntity, applies the app enable and hard-disable flags, forwards the
 * disabled analytics events in the background, saves the entity, sets the session expiry and maps
 * the entity to a LockScreenConfigurationModel. The cached and freshly fetched paths both compute
 * the top-right action with resolveTopRightActionVariant and read the webview-activity flag from
 * remote config at mapping time. The remaining members are thin delegations to the settings
 * preferences, the configuration cache, telephony info and string resources.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.analytics.core.DisableEventDataSource
import com.lanvora.headlines.proto.ColorScheme
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse.NativeAdConfig.FetchAheadStrategy
import com.lanvora.headlines.proto.ItemAction
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AIChatBarEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AdaptiveBannerEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.CachingDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ColorSchemeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ContentCachingPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DisplayPolicyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.DropdownItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InstructionDialogEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.MoreNewsButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PostUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PreUserEngagementConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.PrefetchPolicyConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ToolTipEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockMechanismEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.UnlockTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchAheadStrategyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchDurationEntity
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemCustomizeTopics
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemKebabMenu
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.ItemNothing
import com.lanvora.headlines.v2.features.lockscreen.model.models.variants.TopRightActionItemVariant
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toDialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toLayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.mappers.toLockScreenConfigurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toFrontendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

@Singleton
class LockscreenConfigurationRepository @Inject constructor(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteLockscreenGetConfigurationDataSource: RemoteLockscreenConfigurationDataSource,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
    private val stringResolver: StringResolver,
    private val imageUtil: ImageUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val disableEventDataSource: DisableEventDataSource,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
    private val telephonyInfoUtil: TelephonyInfoUtil,
) : NetworkResultRepository<Unit, LockScreenConfigurationModel>(cacheSessionDataSource) {

    /**
     * Guards the double-check pattern in [getDomainResult] so that concurrent
     * callers seeing an empty cache do not each trigger a network fetch.
     */
    private val lockscreenConfigReadMutex = Mutex()

    /**
     * Stream of the layout variant from the local cache, mapped to the domain model.
     */
    val lockscreenVariantFlow: Flow<LayoutVariantModel?> =
        cacheLockscreenConfigurationDataSource
            .getLockscreenVariant()
            .map { variant -> variant?.toLayoutVariantModel() }

    /**
     * Exposes the settings data source's "notification bell clicked" flow without mapping it.
     * Because this is a custom getter, each access calls isNotificationBellClicked() again rather
     * than returning one stored flow.
     */
    val notificationBellClickedFlow
        get() = cacheSettingsPreferencesDataSource.isNotificationBellClicked()

    /**
     * Returns a flow that reflects whether the user has granted notification permission.
     */
    val notificationPermissionGrantedFlow
        get() = cacheSettingsPreferencesDataSource.isNotificationPermissionGranted()

    /**
     * Clears the stored "notification bell clicked" state.
     */
    suspend fun clearNotificationBellClicked() = cacheSettingsPreferencesDataSource.shouldShowKebabRedDot()

    suspend fun readNotificationPreferences() = cacheSettingsPreferencesDataSource.shouldShowNotificationBadge()

    /**
     * Resets the stored notification permission flag.
     */
    suspend fun resetNotificationPermission() = cacheSettingsPreferencesDataSource.setShouldShowNotificationBadge(false)

    /**
     * Sets the persisted "notification bell clicked" state to the provided value.
     */
    suspend fun updateNotificationBellClicked(clicked: Boolean) =
        cacheSettingsPreferencesDataSource.setShouldShowNotificationBadge(clicked)

    /**
     * Resets the stored state associated with the notification bell.
     */
    suspend fun resetNotificationBellState() = cacheSettingsPreferencesDataSource.setShowHeadlinesToggleItem()

    /**
     * Sets the notification permission granted flag to the provided value.
     */
    suspend fun saveNotificationPermission(value:Boolean) =
        cacheSettingsPreferencesDataSource.setShouldShowKebabRedDot(value)


    /**
     * Persists the notification permission state.
     *
     * @param isGrant `true` if the user has granted notification permission,
     *                `false` if they denied it.
     */
    suspend fun updateNotificationPermission(isGrant: Boolean) {
        cacheSettingsPreferencesDataSource.setIsNotificationPermissionGranted(isGrant)
    }

    /**
     * Delegates to showCustomizeTopicsToolTip on the configuration cache.
     */
    suspend fun showCustomizeTopicsToolTip() = cacheLockscreenConfigurationDataSource.showCustomizeTopicsToolTip()

    /**
     * Applies remote configuration options to the application's state.
     *
     * This function enables or disables the app based on the provided configuration model
     * and stores its hard-disabled flag.
     *
     * @param remoteDisableOptions The configuration model containing remote disable options.
     */
    suspend fun applyRemoteDisableOptions(remoteDisableOptions: LockscreenConfigurationEntity) {
        // Enablement is the inverse of the backend's disabled flag, so disabled = false turns the
        // app on and disabled = true turns it off. The change is tagged with the BACKEND trigger.
        changeAppEnablementUtil.setEnablement(
            !remoteDisableOptions.disabled,
            ChangeAppEnablementUtil.Trigger.BACKEND
        )
        // The hard-disabled flag is stored on its own, separate from the enablement change above,
        // so the two flags can differ, for example disabled = true with hardDisabled = false.
        cacheSettingsPreferencesDataSource.setIsHardDisabled(remoteDisableOptions.hardDisabled)
    }

    /**
     * Transforms the remote network result into a cached entity, caches it,
     * and returns the final domain model.
     *
     * @param response The raw data response from the API.
     * @return The data, transformed into its Domain model representation.
     */
    suspend fun cacheAndGetDomainModel(response: GetLockscreenConfigurationResponse): DomainResult<LockScreenConfigurationModel> {
        // Every part of the protobuf response is converted into a Room entity first; the domain
        // model is only built from the entity at the end.
        val unlockType = response.unlockMechanism
        val displayLabel = unlockType.displayLabel
        // Only LONG_PRESS and SLIDE_RIGHT are matched explicitly. Every other value, including an
        // unset or unrecognized enum, becomes SWIPE_UP.
        val unlockTypeEntity = when (unlockType.unlockType) {
            UnlockType.LONG_PRESS -> UnlockTypeEntity.LONG_PRESS
            UnlockType.SLIDE_RIGHT -> UnlockTypeEntity.SLIDE_RIGHT
            else -> UnlockTypeEntity.SWIPE_UP
        }
        val unlockMechanismEntity =
            UnlockMechanismEntity(displayLabel = displayLabel, unlockTypeEntity = unlockTypeEntity)

        // Each shortcut button becomes one ShortcutButtonEntity carrying its tooltip, its type,
        // and its dropdown items together with their instruction dialogs. An empty button list
        // gives an empty entity list.
        val shortcutButtonsEntityList = response.shortcutButtonsList.map { shortcutButton ->
            val toolTipEntity = shortcutButton.tooltip.run {
                ToolTipEntity(
                    title = title,
                    description = description,
                )
            }
            // Any shortcut type not listed here, such as an unset or unrecognized value, maps to
            // INVALID. resolveTopRightActionVariant treats INVALID as ItemNothing.
            val shortcutTypeEntity = when (shortcutButton.shortcutType) {
                GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType.CAMERA ->
                    ShortcutTypeEntity.CAMERA

                GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType.INTERNAL_VIEW ->
                    ShortcutTypeEntity.INTERNAL_WEB_VIEW

                GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType.EXTERNAL_VIEW ->
                    ShortcutTypeEntity.EXTERNAL_VIEW

                GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType.PHONE ->
                    ShortcutTypeEntity.PHONE

                GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType.NOTIFICATIONS ->
                    ShortcutTypeEntity.NOTIFICATIONS

                GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType.CUSTOMIZE_MENU ->
                    ShortcutTypeEntity.CUSTOMIZE_MENU

                GetLockscreenConfigurationResponse.ShortcutButton.ShortcutType.KEBAB_MENU ->
                    ShortcutTypeEntity.KEBAB_MENU

                else -> ShortcutTypeEntity.INVALID
            }

            // Each dropdown item keeps its action and its dialogs. Actions other than
            // ACTION_TOPICS and ACTION_SETTINGS become ACTION_UNSPECIFIED.
            val dropdownItemsEntityList = shortcutButton.dropdownItemsList.map { dropdownItem ->
                val itemActionEntity = when (dropdownItem.action.action) {
                    ItemAction.ACTION_TOPICS -> ItemActionEntity.ACTION_TOPICS

                    ItemAction.ACTION_SETTINGS -> ItemActionEntity.ACTION_SETTINGS

                    else -> ItemActionEntity.ACTION_UNSPECIFIED
                }

                // Whether this dialog list is empty later decides, in
                // resolveTopRightActionVariant, whether the menu item maps to a plain action or to
                // a dialog item.
                val instructionDialogsEntityList = dropdownItem.dialogs.dialogsList.map { dialog ->
                    val actionButtonEntityLeft = dialog.actionButtonLeft.run {
                        ActionButtonEntity(
                            buttonLabel = buttonLabel,
                            actionUrl = actionUrl
                        )
                    }
                    val actionButtonEntityRight = dialog.actionButtonRight.run {
                        ActionButtonEntity(
                            buttonLabel = buttonLabel,
                            actionUrl = actionUrl
                        )
                    }
                    InstructionDialogEntity(
                        id = dialog.id,
                        imageUrl = dialog.imageUrl,
                        title = dialog.title,
                        description = dialog.descriptionList,
                        descriptionItems = dialog.descriptionItemsList,
                        actionButtonLeft = actionButtonEntityLeft,
                        actionButtonRight = actionButtonEntityRight
                    )
                }
                DropdownItemEntity(
                    icon = dropdownItem.iconUrl,
                    label = dropdownItem.label,
                    action = itemActionEntity,
                    instructionDialogEntityList = instructionDialogsEntityList
                )
            }

            // The position is stored as the raw protobuf enum number (positionValue), not as the
            // enum itself. resolveTopRightActionVariant compares it with
            // Position.TOP_RIGHT.number.
            ShortcutButtonEntity(
                id = shortcutButton.id,
                iconUrl = shortcutButton.iconUrl,
                action = shortcutButton.action,
                toolTipEntity = toolTipEntity,
                showOnLockscreen = shortcutButton.showOnLockscreen,
                shortCutTypeEntity = shortcutTypeEntity,
                position = shortcutButton.positionValue,
                dropdownItem = dropdownItemsEntityList
            )
        }


        // Copies the more-news button's labels, full-width flag and badge flag field by field.
        val moreNewButton = response.moreNewsButton.run {
            MoreNewsButtonEntity(
                loadingProgressLabel = loadingProgressLabel,
                loadingCompletedLabel = loadingCompletedLabel,
                hasFullWidth = hasFullWidth,
                hasBadge = hasBadge
            )
        }

        // These two flags are written into the entity and then applied to the device through
        // applyRemoteDisableOptions.
        val disableClient = response.disabled
        val killFeature = response.hardDisabled
        val hardDisabledDescription = response.hardDisabledDescription

        // An unknown layout variant does not fail the fetch. A debug-level log is written with an
        // exception object, created only to carry a stack trace and never thrown, and DEFAULT is
        // used instead.
        val layoutVariant = response.layoutVariant.run {
            when (variant) {
                LayoutVariant.Variant.DEFAULT -> LayoutVariantEntity.DEFAULT
                LayoutVariant.Variant.MPU_BOTTOM -> LayoutVariantEntity.MPU_BOTTOM
                LayoutVariant.Variant.CUSTOM_BANNER_BOTTOM -> LayoutVariantEntity.CUSTOM_BANNER_BOTTOM
                LayoutVariant.Variant.DOUBLE_CARD_BOTTOM -> LayoutVariantEntity.DOUBLE_CARD_BOTTOM
                else -> {
                    val exception = IllegalStateException("Invalid Variant, resetting to DEFAULT")
                    Timber.d(exception, "Invalid variant, resetting to default")
                    LayoutVariantEntity.DEFAULT
                }
            }
        }

        val displayNotificationsShortcut = response.displayNotificationsShortcut

        // This when has no else branch. It is exhaustive only because it lists every
        // FetchAheadStrategy constant, UNRECOGNIZED included, so a new constant in the protobuf
        // enum stops this expression from compiling until it is handled.
        val nativeAdsConfig = response.nativeAdConfigsList.map { adConfig ->
            val fetchAheadStrategyEntity = when (adConfig.fetchAheadStrategy) {
                FetchAheadStrategy.FETCH_STRATEGY_UNSPECIFIED,
                FetchAheadStrategy.UNRECOGNIZED -> FetchAheadStrategyEntity.UNSPECIFIED

                FetchAheadStrategy.FETCH_STRATEGY_ALWAYS -> FetchAheadStrategyEntity.ALWAYS
                FetchAheadStrategy.FETCH_STRATEGY_WIFI_ONLY -> FetchAheadStrategyEntity.WIFI_ONLY
                FetchAheadStrategy.FETCH_STRATEGY_WIFI_OR_TIME_BASED -> FetchAheadStrategyEntity.WIFI_OR_TIME_BASED
            }

            // The fetch window's start and end are copied unchanged, in seconds.
            val fetchDurationEntity = adConfig.fetchDuration.run {
                FetchDurationEntity(
                    startTimeInSeconds = startTimeInSeconds,
                    endTimeInSeconds = endTimeInSeconds
                )
            }

            // The ad source and the layout item type are converted by the shared content-mix
            // mappers, the same ones used for adaptive banners below.
            val source = adConfig.source.toFrontendSourceEntity()

            NativeAdConfigEntity(
                fetchAheadStrategy = fetchAheadStrategyEntity,
                fetchDuration = fetchDurationEntity,
                source = source,
                placementId = adConfig.placementId,
                ttlInSeconds = adConfig.ttlSeconds,
                retryWaitInSeconds = adConfig.retryWaitSeconds,
                isEnabled = adConfig.isEnabled,
                layoutItemTypeEntity = adConfig.layoutItemType.toLayoutItemTypeEntity(),
            )
        }

        val doNotSellData = response.doNotSellData

        // The field names are renamed on the way into the entity. The pre-engagement
        // preClickCacheContentCount and postClickCacheContentCount become preClickCount and
        // postClickCount, and the post-engagement minUnseenContentCount becomes
        // minUnseenScreenCount.
        val prefetchPolicyEntity = response.preFetchPolicy.run {
            val preUserEngagementEntity = preUserEngagement.run {
                PreUserEngagementConfigEntity(
                    preClickCount = preClickCacheContentCount,
                    postClickCount = postClickCacheContentCount
                )
            }
            val postUserEngagementEntity = postUserEngagement.run {
                PostUserEngagementConfigEntity(
                    postClickCount = postClickCacheContentCount,
                    minUnseenScreenCount = minUnseenContentCount
                )
            }
            PrefetchPolicyConfigEntity(
                preUserEngagementEntity = preUserEngagementEntity,
                postUserEngagementEntity = postUserEngagementEntity,
            )
        }

        // The display policy counts, snap distance and card limit are copied unchanged.
        val displayPolicyEntity = response.displayPolicy.run {
            DisplayPolicyEntity(
                preClickCount = preClickCount,
                postClickCount = postClickCount,
                snapDistance = snapDistance,
                cardsLimit = cardsLimit
            )
        }

        // Builds the caching policy, with its enabled flag, its interval in seconds and a nested
        // start/end duration.
        val contentCachingPolicyEntity =
            response.contentCachingPolicy.run {
                val cacheDurationEntity = cacheDuration.run {
                    CachingDurationEntity(
                        startTime = startTime,
                        endTime = endTime,
                    )
                }
                ContentCachingPolicyConfigEntity(
                    isEnabled = isCachingEnabled,
                    cacheIntervalInSeconds = cachingIntervalInSeconds,
                    cacheDurationEntity = cacheDurationEntity
                )
            }

        // Converted to Long, the type this entity field takes. The value stays in minutes.
        val chipsRefreshIntervalInMinutes = response.chipsRefreshIntervalInMinutes.toLong()

        val useImpressionTrackerUrls = response.useImpressionTrackerUrls

        val isFastClickWebviewEnabled = response.isFastClickWebviewEnabled

        // Each adaptive banner config keeps its ad unit, its placement and its refresh interval in
        // seconds. The source is converted with the same mapper as the native ads.
        val adaptiveBannerConfigs = response.adaptiveBannerConfigsList.map { config ->
            AdaptiveBannerEntity(
                source = config.source.toFrontendSourceEntity(),
                adUnitId = config.adUnitId,
                placementId = config.placementId,
                refreshIntervalInSeconds = config.refreshIntervalInSeconds
            )
        }

        // Only LIGHT and DARK are matched; every other value becomes UNSPECIFIED.
        val webviewColorScheme = when (response.webviewColorScheme) {
            ColorScheme.COLOR_SCHEME_LIGHT ->ColorSchemeEntity.LIGHT
            ColorScheme.COLOR_SCHEME_DARK -> ColorSchemeEntity.DARK
            else -> ColorSchemeEntity.UNSPECIFIED
        }

        val webViewCloseWhenScreenOff = response.webViewCloseWhenScreenOff

        val maxLoadingStatePeriodInSeconds = response.maxLoadingStatePeriodInSeconds

        // Protobuf getters for message fields return a default instance rather than null when the
        // field is absent, so hasAiChatBar() is the check that turns a missing chat bar into null.
        val aiChatBar = if (response.hasAiChatBar()) {
            response.aiChatBar?.run {
                AIChatBarEntity(
                    title = displayName,
                    imageUrl = iconUrl,
                    url = clickUrl,
                    gradientColorList = gradientColorsList
                )
            }
        } else {
            null
        }

        val showNavBarInWebview = response.showNavBarInWebview

        // Every saved configuration uses the fixed id 1, so successive saves share one key.
        val lockscreenConfigurationEntity = LockscreenConfigurationEntity(
            id = 1,
            unlockMechanism = unlockMechanismEntity,
            shortcutButtonList =
            shortcutButtonsEntityList,
            moreNews = moreNewButton,
            disabled = disableClient,
            hardDisabled = killFeature,
            hardDisableDescription = hardDisabledDescription,
            layoutVariant = layoutVariant,
            displayNotificationsShortcut = displayNotificationsShortcut,
            nativeAdConfigList = nativeAdsConfig,
            isDoNotSellData = doNotSellData,
            prefetchPolicyConfig = prefetchPolicyEntity,
            displayPolicyConfig = displayPolicyEntity,
            cachePolicyConfig = contentCachingPolicyEntity,
            chipsRefreshIntervalInMinutes = chipsRefreshIntervalInMinutes,
            useImpressionTrackerUrls = useImpressionTrackerUrls,
            isFastClickWebViewEnabled = isFastClickWebviewEnabled,
            adaptiveBannerList = adaptiveBannerConfigs,
            webViewColorScheme = webviewColorScheme,
            closeWebViewWhenScreenOff = webViewCloseWhenScreenOff,
            maxLoadingStatePeriodInSeconds = maxLoadingStatePeriodInSeconds,
            aiChatBar = aiChatBar,
            showBottomNavBarInWebView = showNavBarInWebview,
        )

        // Runs before the entity is saved, so the enablement change and the hard-disabled flag are
        // already applied even if the save below fails.
        applyRemoteDisableOptions(lockscreenConfigurationEntity)

        // Launched in the injected IO scope and not awaited. This method carries on to save and
        // return without waiting for the disabled events to be stored.
        coroutineScope.launch {
            disableEventDataSource.setDisabledEvents(response.disabledEventsList)
        }
        // This is the write that later getDomainResult and getCachedConfiguration calls read, so
        // after a successful fetch they are served from the cache.
        cacheLockscreenConfigurationDataSource.saveLockscreenConfiguration(
            lockscreenConfigurationEntity
        )

        // Converts seconds to milliseconds, so 3600 becomes 3,600,000. Multiplying by the Long
        // literal 1000L makes the arithmetic run in Long.
        cacheSessionDataSource.setUserSessionExpiry(response.userSessionExpiryInSeconds * 1000L)


        // Mapped with the same two inputs as the cached paths. The webview-activity flag is read
        // from remote config at this moment and is not part of the cached entity.
        val lockScreenConfigurationModel = lockscreenConfigurationEntity.toLockScreenConfigurationModel(
            topRightActionItemVariant = resolveTopRightActionVariant(
                lockscreenConfigurationEntity
            ),
            useWebViewActivity = headlinesRemoteConfig.isUseWebviewActivity,
        )

        // This path always reports Success; network failures are handled in fetchAndMapFromCache
        // before this method is reached.
        return DomainResult.Success(lockScreenConfigurationModel)
    }

    suspend fun hideCustomizeTopicsToolTip() {
        // Delegates to hideCustomizeTopicsToolTip on the configuration cache.
        cacheLockscreenConfigurationDataSource.hideCustomizeTopicsToolTip()
    }

    /**
     * Fetches through the base class's fetchNetworkResult with a Unit request. On success it
     * caches and maps the response. On failure it writes nothing to the cache, logs at debug
     * level, and wraps the error as a NetworkError failure.
     */
    suspend fun fetchAndMapFromCache(): DomainResult<LockScreenConfigurationModel> {

        return when (val networkResult = fetchNetworkResult(remoteLockscreenGetConfigurationDataSource, Unit)) {
            is NetworkResult.Success -> {
                cacheAndGetDomainModel(networkResult.value)
            }

            is NetworkResult.Failure -> {
                Timber.d(networkResult.failureReason.error, "Lockscreen Config - Fetch failed")
                DomainResult.Failure(DomainResultFailureReason.NetworkError(networkResult.failureReason.error))
            }
        }
    }

    /**
     * Reads the cached configuration and maps it to the domain model,
     * or returns `null` when nothing is cached.
     */
    suspend fun getCachedConfiguration(): LockScreenConfigurationModel? =
        cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()?.run {
            // Same mapping as in getDomainResult, with the arguments passed by position. This
            // method never fetches, so it returns null until a configuration has been saved.
            toLockScreenConfigurationModel(
                resolveTopRightActionVariant(this),
                headlinesRemoteConfig.isUseWebviewActivity,
            )
        }

    /**
     * Returns the cached lockscreen configuration if available; otherwise fetches it from the
     * backend and maps it into the domain [LockScreenConfigurationModel].
     */
    suspend fun getDomainResult(): DomainResult<LockScreenConfigurationModel> {
        // Single-flight guard so that only one fetch runs at a time
        lockscreenConfigReadMutex.withLock {
            // Re-check cache inside the lock to avoid duplicate network fetches.
            val cachedValue = cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()
            // A cache hit returns at once, so this method goes to the network only while nothing
            // is cached.
            if (cachedValue != null) {
                val uiConfig = cachedValue.toLockScreenConfigurationModel(
                    topRightActionItemVariant = resolveTopRightActionVariant(cachedValue),
                    useWebViewActivity = headlinesRemoteConfig.isUseWebviewActivity,
                )
                // withLock is inline, so this return leaves getDomainResult directly, and the
                // mutex is released on the way out.
                return DomainResult.Success(uiConfig)
            }

            // Fallback: fetch from the network, cache, map to the domain configuration and return it
            return fetchAndMapFromCache()
        }
    }

    /**
     * Default unlock mechanism:
     * - The swipe-up label shown to the user.
     * - The swipe-up gesture type.
     * - The dial action at the bottom left.
     * - The camera action at the bottom right.
     */
    fun getDefaultUnlockMechanism(): UnlockMechanismModel {
        // Built locally, with no cache or network access. The label comes from a string resource,
        // and the bottom corners are fixed to DIAL on the left and CAMERA on the right.
        return UnlockMechanismModel(
            displayLabel = stringResolver.resolveString(
                R.string.lockscreen_swipe_up_to_unlock
            ),
            unlockType = com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType.SwipeUp,
            bottomScreenLeftAction = BottomLeftActionModel.DIAL,
            bottomScreenRightAction = BottomRightActionModel.CAMERA
        )
    }

    /**
     * Gets the carrier name (SIM operator name) to be displayed on the lock screen.
     *
     * This function returns `null` immediately if the remote feature flag
     * `isShowCarrierNameOnLockScreen` is disabled.
     *
     * @return The SIM operator name, a "No SIM" string, a fallback string for an empty name,
     * or `null` if the feature is disabled.
     */
    fun getSimOperatorName(): String? {
        // 1. Check if the feature is enabled remotely
        if (!headlinesRemoteConfig.isShowCarrierNameOnLockScreen) {
            return null
        }

        // May return null; the when below resolves null and empty values to resource strings.
        val simOperatorName = telephonyInfoUtil.getSimOperatorName()

        // 2. Handle "No SIM" case (no name available)
        return when {
            simOperatorName == null -> {
                stringResolver.resolveString(R.string.lockscreen_sim_operator_name_no_sim)
            } // 3. Handle "No Carrier" case (the carrier name is an empty string)
            // simOperatorName is smart-cast to non-null here because the null case is handled in
            // the branch above.
            simOperatorName.isEmpty() -> {
                stringResolver.resolveString(R.string.lockscreen_sim_operator_name_fallback)
            }
            // 4. Return Success case
            else -> simOperatorName
        }
    }

    /**
     * Resolves which VariantModel should be used based on current configuration.
     * Also triggers a pre‐warm of any icons for dropdown variant.
     */
    fun resolveTopRightActionVariant(
        entity: LockscreenConfigurationEntity
    ): TopRightActionItemVariant {
        // Keeps every button whose stored raw position equals the TOP_RIGHT enum number. Only the
        // first match is used below.
        val topRightShortcutButtonEntityItem = entity.shortcutButtonList.filter {
            it.position == GetLockscreenConfigurationResponse.ShortcutButton.Position.TOP_RIGHT.number
        }

        // With no top-right button, firstOrNull gives null and the result is ItemNothing. Any type
        // other than KEBAB_MENU or CUSTOMIZE_MENU, INVALID included, gives the same result.
        return when (topRightShortcutButtonEntityItem.firstOrNull()?.shortCutTypeEntity) {
            ShortcutTypeEntity.KEBAB_MENU -> {
                // Map the dropdown items of the top-right button → model
                val kebabMenuList = topRightShortcutButtonEntityItem.first().dropdownItem.map { dropDownItem ->

                    val actionModel = if (dropDownItem.instructionDialogEntityList.isEmpty()) {
                        // An item without instruction dialogs maps directly to its action. An item
                        // with dialogs maps to a dialog item built from the whole list, and its
                        // action field is not used.
                        dropDownItem.action.toActionItem()
                    } else {
                        dropDownItem.instructionDialogEntityList.toDialogItem()
                    }

                    KebabMenuModel(
                        label = dropDownItem.label,
                        icon = dropDownItem.icon,
                        actionItemType = actionModel,
                    )
                }.run {
                    // Wraps the mapped list; its kebabModel property is what the icon preload
                    // reads below.
                    ItemKebabMenu(this)
                }

                // Preload icons once, at 24dp converted to pixels
                val iconUrls = kebabMenuList.kebabModel.map { it.icon }
                // The size is 24 dp converted to pixels, rounded by adding 0.5 before truncating.
                // At a density of 1.3125 that gives 31.5 + 0.5 = 32 px, and at 2.75 it gives 66.5,
                // truncated to 66 px. Width and height are always equal.
                val iconSizeDp = 24f
                val heightPx = (deviceInfoUtil.getScreenDensity() * iconSizeDp + 0.5f).toInt()
                val widthPx = (deviceInfoUtil.getScreenDensity() * iconSizeDp + 0.5f).toInt()

                // Runs each time this branch is taken, which includes cache hits in
                // getDomainResult and calls to getCachedConfiguration, not only fresh fetches.
                imageUtil.preloadImages(
                    ArrayList(iconUrls),
                    Size(
                        width = widthPx,
                        height = heightPx
                    )
                )
                kebabMenuList
            }

            // A top-right customize-menu button maps to the single ItemCustomizeTopics value, with
            // no dropdown mapping and no icon preload.
            ShortcutTypeEntity.CUSTOMIZE_MENU -> ItemCustomizeTopics
            else -> ItemNothing
        }
    }

}
