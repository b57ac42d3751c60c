/*
 * Fetches a lockscreen content mix from the network for one layout variant, stores it in the local
 * cache, and serves the cached screens back as models. getContentMix is the entry point: it stops
 * when offline, builds a LayoutVariant request, calls the inherited fetchNetworkResult, and on
 * success turns each ScreenSet into a ScreenSetAndScreensEntity before cacheContents inserts them.
 * The read methods filter cached screens by user action (pre-click or post-click) and by seen or
 * content-fetched state, and the update methods write screens back. All data lives in the cache
 * data source; the class keeps no state beyond its injected collaborators.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import javax.inject.Inject

import com.lanvora.headlines.proto.GetContentMixResponse
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.proto.ScreenSet
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentSourceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentMixDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenSetModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toAdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toFrontendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenItemEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toUserActionEntity

import javax.inject.Singleton

import timber.log.Timber

/**
 * Every injection of this repository within its component gets the same instance, so callers share
 * the remote and cache data sources through it.
 */
@Singleton
class ContentMixRepository @Inject constructor(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteContentMixDataSource: RemoteContentMixDataSource,
    private val cacheContentMixDataSource: CacheContentMixDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val timeUtil: TimeUtil
) : NetworkRepository<LayoutVariant>(
    cacheSessionDataSource = cacheSessionDataSource
),
    UnseenScreensRepository, AdConfigRepository {

    /**
     * Inserts first, then builds the models from the input list rather than reading rows back from
     * the database, so each model carries the id its entity held when passed in. getContentMix
     * ignores the returned list.
     */
    suspend fun cacheContents(screenSetAndScreensEntities: ArrayList<ScreenSetAndScreensEntity>): List<ScreenSetModel> {

        // Save all entities to the database
        cacheContentMixDataSource.insertMixItems(screenSetAndScreensEntities)

        // Map the saved entities to models
        return screenSetAndScreensEntities.map { entityWithScreens ->
            ScreenSetModel(
                id = entityWithScreens.screenSetEntity.id,
                userAction = when (entityWithScreens.screenSetEntity.userAction) {
                    // Any action other than pre-click or post-click, such as INVALID, becomes
                    // UserActionModel.INVALID.
                    UserActionEntity.PRE_CLICK -> UserActionModel.PRE_CLICK
                    UserActionEntity.POST_CLICK -> UserActionModel.POST_CLICK
                    else -> UserActionModel.INVALID
                },
                screens = entityWithScreens.screens.map { screenAndLayout ->
                    screenAndLayout.let { entity ->
                        entity.toScreenModel(
                            when (entityWithScreens.screenSetEntity.userAction) {
                                // Each screen takes its parent set's user action, so a set marked
                                // POST_CLICK yields only POST_CLICK screen models.
                                UserActionEntity.PRE_CLICK -> UserActionModel.PRE_CLICK
                                UserActionEntity.POST_CLICK -> UserActionModel.POST_CLICK
                                else -> UserActionModel.INVALID
                            }
                        )
                    }
                },
                adConfig = entityWithScreens.screenSetEntity.adConfig.toAdConfigModel(),
                expiryInSeconds = entityWithScreens.screenSetEntity.expiryInSeconds,
                isSeen = entityWithScreens.screenSetEntity.isSeen,
                fetchTimeInSeconds = entityWithScreens.screenSetEntity.fetchTimeInSeconds
            )
        }
    }

    suspend fun deleteExpiredScreenSets() = cacheContentMixDataSource.deleteExpiredScreenSets()

    /**
     * Never returns null. A missing screen set and a set whose adConfig is null both give an
     * AdConfigModel with an empty contentSourceConfigs list.
     */
    override suspend fun getAdConfigForScreenSet(screenSetId: Int): AdConfigModel {
        val screenSetEntityWithAdConfig = cacheContentMixDataSource.getScreenSetById(screenSetId)
        return if (screenSetEntityWithAdConfig != null) {
            screenSetEntityWithAdConfig.adConfig?.toAdConfigModel()
                ?: AdConfigModel(contentSourceConfigs = emptyList())
        } else {
            AdConfigModel(contentSourceConfigs = emptyList())
        }
    }

    /**
     * Returns nothing, so callers only see results through the cache. Going offline returns early
     * without logging, and the request is skipped.
     */
    suspend fun getContentMix(layoutVariant: LayoutVariantModel) {
        // If offline nothing we can do here
        if (!connectionTypeUtil.isConnected) {
            return
        }

        // Build the layout variant request
        val request = LayoutVariant
            .newBuilder()
            .setVariant(
                when (layoutVariant) {
                    // This when is exhaustive over LayoutVariantModel, so adding a model variant
                    // will not compile until it gets a proto mapping here.
                    LayoutVariantModel.MPU_BOTTOM -> LayoutVariant.Variant.MPU_BOTTOM
                    LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> LayoutVariant.Variant.CUSTOM_BANNER_BOTTOM
                    LayoutVariantModel.DOUBLE_CARD_BOTTOM -> LayoutVariant.Variant.DOUBLE_CARD_BOTTOM
                    LayoutVariantModel.DEFAULT -> LayoutVariant.Variant.DEFAULT
                }
            )
            .build()

        // Call the ContentMixDataSource to fetch the content mix
        when (val response = fetchNetworkResult(remoteContentMixDataSource, request)) {
            is NetworkResult.Success -> {

                // The cast assumes the data source answers with a GetContentMixResponse. Any other
                // value type would throw ClassCastException here.
                val screenSets = response.value as GetContentMixResponse
                // Every set gets id 0, isSeen false and a fetch time stamped while mapping. All
                // sets in one response therefore get nearly the same fetchTimeInSeconds.
                val items = screenSets.screenSetsList.map { screenSetItem ->

                    // Map ScreenSet to ScreenSetEntity and its screens
                    val screenSetEntity = ScreenSetEntity(
                        id = 0,
                        userAction = when (screenSetItem.userAction) {
                            // Any other proto action, including an unrecognized wire value, maps
                            // to UserActionEntity.INVALID, which cacheContents later turns into
                            // UserActionModel.INVALID.
                            ScreenSet.UserAction.PRE_CLICK -> UserActionEntity.PRE_CLICK
                            ScreenSet.UserAction.POST_CLICK -> UserActionEntity.POST_CLICK
                            else -> UserActionEntity.INVALID
                        },
                        expiryInSeconds = screenSetItem.expiryInSeconds,
                        adConfig = AdConfigEntity(
                            contentSourceConfigs = screenSetItem.adsConfig.contentSourceConfigList.map { contentSourceConfig ->
                                ContentSourceConfigEntity(
                                    backendSource = if (contentSourceConfig.hasBackendSource()) {
                                        // Protobuf getters return a default instance for an unset
                                        // message, so the presence check keeps backendSource null
                                        // instead of mapping an empty default.
                                        contentSourceConfig.backendSource.toBackendSourceEntity()
                                    } else {
                                        null
                                    },
                                    frontendSource = contentSourceConfig.frontendSource.toFrontendSourceEntity(),
                                    refreshRateInSeconds = contentSourceConfig.refreshRateInSeconds
                                )
                            }
                        ),
                        fetchTimeInSeconds = timeUtil.getCurrentTimeSeconds(),
                        isSeen = false
                    )
                    // Each screen takes its mpu and banner from the default layout and its
                    // carousel item from the single-item layout. Any of these left unset in the
                    // proto is read as its default instance before mapping.
                    ScreenSetAndScreensEntity(
                        screenSetEntity,
                        screenSetItem.screensList.map { screen ->
                            ScreenEntity(
                                0,
                                0,
                                LayoutEntity(
                                    defaultLayout = DefaultLayoutEntity(
                                        mpuLayoutEntity = screen.layout.defaultLayout.mpu.toScreenItemEntity(),
                                        bannerLayoutEntity = screen.layout.defaultLayout.banner.toScreenItemEntity()
                                    ),
                                    carouselLayoutEntity = CarouselLayoutEntity(
                                        singleItemLayoutEntity = screen.layout.singleItemLayout.item.toScreenItemEntity()
                                    )
                                ),
                                false,
                                false
                            )
                        }
                    )
                }
                // The cast relies on Kotlin's map returning an ArrayList at runtime. An empty
                // response still reaches cacheContents and inserts nothing.
                cacheContents(items as ArrayList<ScreenSetAndScreensEntity>)
            }

            is NetworkResult.Failure -> {
                // A failure is only logged at debug level. Nothing is cached or cleared, and the
                // caller gets no signal.
                Timber.d(
                    response.failureReason.error,
                    "Content Mix - Error in fetching content mix for Layout ${layoutVariant.name}"
                )
            }
        }
    }

    /**
     * The interface passes the screen id first, but the data source takes the action first, so the
     * arguments are swapped here on purpose.
     */
    override suspend fun countUnfetchedScreensAfter(lastScreenId: Int, userAction: UserActionModel): Int {
        return cacheContentMixDataSource.countUnfetchedScreensForActionAfter(
            userAction.toUserActionEntity(),
            lastScreenId
        )
    }

    /**
     * Returns null when the data source does. Otherwise each screen is mapped with the requested
     * action. The ArrayList cast relies on map returning an ArrayList.
     */
    override suspend fun getPaginatedUnseenScreens(
        userAction: UserActionModel,
        startIndex: Int,
        count: Int
    ): ArrayList<ScreenModel>? {
        return cacheContentMixDataSource.getUnseenScreensForActionAfter(
            userAction.toUserActionEntity(),
            startIndex,
            count
        )?.map { it.toScreenModel(userAction) } as ArrayList<ScreenModel>?
    }

    /**
     * screenSetType serves both as the query filter and as the action stamped onto every returned
     * model.
     */
    suspend fun getScreensWithoutContentFetched(
        count: Int,
        screenSetType: UserActionModel
    ): ArrayList<ScreenModel>? {
        return cacheContentMixDataSource.getUnseenUnfetchedScreensForAction(
            screenSetType.toUserActionEntity(),
            count
        )?.map { it.toScreenModel(screenSetType) } as ArrayList<ScreenModel>?
    }

    /**
     * The result type is whatever the data source's count returns for this action.
     */
    suspend fun countUnfetchedScreens(userAction: UserActionModel) =
        cacheContentMixDataSource.countUnfetchedScreensForAction(userAction.toUserActionEntity())

    override suspend fun getUnseenScreens(count: Int, userAction: UserActionModel): ArrayList<ScreenModel>? {
        return cacheContentMixDataSource.getUnseenScreensForAction(
            userAction.toUserActionEntity(),
            count
        )?.map { it.toScreenModel(userAction) } as ArrayList<ScreenModel>?
    }

    /**
     * DEFAULT counts screens with a default mpu/banner layout. The other variants count screens
     * whose carousel item has the matching type, e.g. DOUBLE_CARD_BOTTOM counts DOUBLE_CARD items.
     */
    suspend fun hasScreensAvailableForLayoutType(layoutVariant: LayoutVariantModel): Boolean {
        // Fetch data based on the requested layout type
        val countResult = when (layoutVariant) {
            LayoutVariantModel.DEFAULT -> cacheContentMixDataSource.countDefaultMpuBannerScreens()
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM,
            LayoutVariantModel.MPU_BOTTOM,
            LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
                // Only three variants reach this branch, so the else case handles only MPU_BOTTOM
                // and maps it to MPU.
                val layoutItemType = when (layoutVariant) {
                    LayoutVariantModel.CUSTOM_BANNER_BOTTOM -> LayoutItemTypeModel.CUSTOM_BANNER
                    LayoutVariantModel.DOUBLE_CARD_BOTTOM -> LayoutItemTypeModel.DOUBLE_CARD
                    else -> LayoutItemTypeModel.MPU
                }
                cacheContentMixDataSource.countScreensWithCarouselItemType(layoutItemType.toLayoutItemTypeEntity())
            }
        }

        // Return true if any item matches, otherwise return false
        return countResult > 0
    }

    /**
     * Always stores the screen as seen, whatever isSeen the caller passed. The caller's model
     * itself is not changed.
     */
    override suspend fun updateScreen(screenModel: ScreenModel) {
        cacheContentMixDataSource.updateScreen(screenModel.copy(isSeen = true).toScreenEntity())
    }

    suspend fun clearMixCache() {
        cacheContentMixDataSource.clearMixCache()
    }

    /**
     * Unlike updateScreen, this writes each model's isSeen as given. The ArrayList cast relies on
     * map returning an ArrayList.
     */
    suspend fun updateScreens(screenModels: ArrayList<ScreenModel>) {
        val screenEntities = screenModels.map { it.toScreenEntity() }
        cacheContentMixDataSource.updateScreens(screenEntities as ArrayList<ScreenEntity>)
    }
}
