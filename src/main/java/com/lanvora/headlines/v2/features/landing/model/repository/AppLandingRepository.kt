/*
 * Builds the landing screen model by merging a cached landing-page configuration with the cached
 * lockscreen configuration and the lockscreen setting, and refreshes that cache from a remote
 * source. Callers get a one-shot result through getCachedOrRemoteDomainResult or getDomainResult,
 * or a stream through domainResultFlow, which hands cache, remote and refresh lambdas to the base
 * class's createCacheNetworkFlow. Successful remote responses are converted to an entity and saved
 * first, then read back through mapFromCache, so every cached or refreshed model comes from the
 * same mapping. If the flow's refresh finds nothing in the cache after saving, a fallback model
 * built from local resources is used instead.
 */
package com.lanvora.headlines.v2.features.landing.model.repository

import javax.inject.Inject

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository.Companion.createCacheNetworkFlow
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ItemActionEntity
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel
import com.lanvora.headlines.v2.features.landing.model.models.TextAnimationModel
import com.lanvora.headlines.v2.features.landing.model.repository.configuration.toLandingPageEntity
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * cacheSessionDataSource is not kept as a property; it only goes to the base repository, whose
 * request type is Unit because the remote call takes no parameters.
 */
class AppLandingRepository @Inject constructor(
    private val stringResolver: StringResolver,
    private val appInfoUtil: AppInfoUtil,
    cacheSessionDataSource: CacheSessionDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val cacheLandingPageConfigurationDataSource: CacheLandingPageConfigurationDataSource,
    private val remoteLandingPageConfigurationDataSource: RemoteLandingPageConfigurationDataSource,
) : CacheNetworkResultFlowRepository<Unit, AppLandingModel>(
    cacheSessionDataSource = cacheSessionDataSource,
) {

    /**
     * Used only by the flow's refresh step when mapFromCache still returns null. Every value comes
     * from local string resources, app info and settings, so it needs no landing-page
     * configuration. Its three items leave the URL fields empty and carry a drawable resource
     * passed positionally.
     */
    @Suppress("LongMethod")
    private suspend fun fallBackAppLandingModel(): AppLandingModel {
        // May be null when no lockscreen configuration is cached; the two hard-disable fields
        // below then default to false and an empty description.
        val lockscreenConfi = cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()
        return AppLandingModel(
            headerTitle = appInfoUtil.getAppName(),
            headerDescription = stringResolver.resolveString(R.string.app_landing_description),
            headerImageUrl = "",
            items = listOf(
                ListItemModel(
                    id = "",
                    label = stringResolver.resolveFormatted(
                        R.string.app_landing_button_goto,
                        appInfoUtil.getAppName(),
                    ),
                    iconUrl = "",
                    description = "",
                    labelToggle = "",
                    action = ItemAction.ACTION_LOCKSCREEN,
                    R.drawable.image_action_go_to_phone,
                ),
                ListItemModel(
                    id = "",
                    label = stringResolver.resolveString(R.string.app_landing_customize_your_topics),
                    iconUrl = "",
                    description = stringResolver.resolveString(R.string.app_landing_pick_your_favorite_topics),
                    labelToggle = "",
                    action = ItemAction.ACTION_TOPICS,
                    R.drawable.ic_customization,
                ),
                ListItemModel(
                    id = "",
                    label = stringResolver.resolveString(R.string.app_landing_settings),
                    iconUrl = "",
                    description = stringResolver.resolveString(R.string.app_landing_manage_preferences),
                    labelToggle = "",
                    action = ItemAction.ACTION_SETTINGS,
                    R.drawable.ic_settings,
                ),
            ),
            isLockScreenEnabled = settingsPreferences.isLockscreenEnabled(),
            isLockScreenHardDisabled = lockscreenConfi?.hardDisabled ?: false,
            lockScreenHardDisabledDescription = lockscreenConfi?.hardDisableDescription ?: "",
        )
    }

    /**
     * Cache first: a cached model is returned as Success without any network call, and only a null
     * from mapFromCache triggers getDomainResult. While a configuration is cached, this method
     * never refreshes it.
     */
    suspend fun getCachedOrRemoteDomainResult(): DomainResult<AppLandingModel?> {
        return mapFromCache()?.let {
            DomainResult.Success(it)
        } ?: getDomainResult()
    }

    /**
     * Always calls the remote source. On success the result can still be Success(null) if
     * mapFromCache then finds no stored configuration.
     */
    suspend fun getDomainResult(): DomainResult<AppLandingModel?> {
        when (
            val networkResult =
                fetchNetworkResult(remoteDataSource = remoteLandingPageConfigurationDataSource, request = Unit)
        ) {
            is NetworkResult.Success -> {
                val data = networkResult.value
                val entityResponse = data.toLandingPageEntity()
                cacheLandingPageConfigurationDataSource.saveLandingPageConfiguration(entityResponse)
            }

            is NetworkResult.Failure -> {
                // The failure is logged at debug level and returned as InternalError; the cache is
                // left as it was.
                Timber.d(networkResult.failureReason.error, "Error fetching remote landing page configuration")
                return DomainResult.Failure(
                    DomainResultFailureReason.InternalError(networkResult.failureReason.error),
                )
            }
        }
        // Reading back from the cache instead of mapping the response directly gives the same
        // model as the cache path, including the current lockscreen setting and configuration.
        return DomainResult.Success(mapFromCache())
    }

    /**
     * A getter, so each access builds a new flow from these three lambdas. The refresh lambda
     * saves the response before remapping, and it falls back to fallBackAppLandingModel, so it
     * never yields null.
     */
    val domainResultFlow: Flow<DomainResult<AppLandingModel?>>
        get() = createCacheNetworkFlow(
            getFromCache = { mapFromCache() },
            getFromRemote = {
                fetchNetworkResult(
                    remoteDataSource = remoteLandingPageConfigurationDataSource,
                    request = Unit,
                )
            },
            refreshFromCache = { networkResponse ->
                val entityResponse =
                    networkResponse.toLandingPageEntity()
                cacheLandingPageConfigurationDataSource.saveLandingPageConfiguration(
                    entityResponse,
                )
                mapFromCache() ?: fallBackAppLandingModel()
            },
        )

    /**
     * A getter that asks the settings source for a new flow on each access.
     */
    val lockscreenEnabledFlow: Flow<Boolean>
        get() = settingsPreferences.isLockscreenEnabledFlow()

    /**
     * Returns null only when no landing-page configuration is cached; a missing lockscreen
     * configuration just falls back to default values. headerTitle always comes from the app name,
     * never from the configuration. A null textAnimation becomes a TextAnimationModel with two
     * empty strings.
     */
    @Suppress("LongMethod")
    suspend fun mapFromCache(): AppLandingModel? {
        val landingPageEntityDto = cacheLandingPageConfigurationDataSource.getLandingPageConfiguration()
        val lockscreenConfi = cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()
        return if (landingPageEntityDto != null) {
            AppLandingModel(
                headerTitle = appInfoUtil.getAppName(),
                headerDescription = landingPageEntityDto.headerDescription,
                headerImageUrl = landingPageEntityDto.headerImageUrl,
                isLockScreenEnabled = settingsPreferences.isLockscreenEnabled(),
                items = landingPageEntityDto.listItem.map { item ->
                    val action = when (item.action) {
                        // Any action other than these three maps to ACTION_UNKNOWN rather than
                        // failing the mapping. For example, an unrecognised entity action still
                        // yields an item whose action is ACTION_UNKNOWN.
                        ItemActionEntity.ACTION_LOCKSCREEN -> ItemAction.ACTION_LOCKSCREEN
                        ItemActionEntity.ACTION_TOPICS -> ItemAction.ACTION_TOPICS
                        ItemActionEntity.ACTION_SETTINGS -> ItemAction.ACTION_SETTINGS
                        else -> ItemAction.ACTION_UNKNOWN
                    }
                    // Unlike the fallback items, no drawable resource is passed here; the icon is
                    // given only as the cached icon URL.
                    ListItemModel(
                        id = item.id,
                        label = item.label,
                        iconUrl = item.icon,
                        description = item.description,
                        labelToggle = item.labelToggle,
                        action = action,
                    )
                },
                videoUrl = landingPageEntityDto.videoUrl,
                backgroundAnimation = landingPageEntityDto.backgroundAnimationUrl,
                foregroundAnimation = landingPageEntityDto.foregroundAnimationUrl,
                textAnimation = TextAnimationModel(
                    url = landingPageEntityDto.textAnimation?.url ?: "",
                    text = landingPageEntityDto.textAnimation?.text ?: "",
                ),
                isLockScreenHardDisabled = lockscreenConfi?.hardDisabled ?: false,
                lockScreenHardDisabledDescription = lockscreenConfi?.hardDisableDescription ?: "",
            )
        } else {
            null
        }
    }
}
