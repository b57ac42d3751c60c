/*
 * Refreshes the cached lockscreen content items for a mix of screens. refreshContentForTypes
 * counts the stored unseen items for each layout type and builds screen items from the unseen
 * screens for the current layout variant, keeping only those with content directives. It then
 * either requests them inline and marks the screens fetched, or passes them to
 * getContentItemsAsync and marks the screens fetched in a coroutine launched on the injected IO
 * scope. refreshContentItemsJob is the state shared between these paths. markContentItemUnseen
 * turns a model back into a storage entity with isSeen false.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.core.utils.joinJobOrLaunchAsync
import com.lanvora.headlines.v2.core.utils.joinJobOrRun
import com.lanvora.headlines.v2.core.utils.launchAsync
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timber.log.Timber
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toScreenItem

class ContentItemsRefresher @Inject constructor(
    private val contentMixRepository: ContentMixRepository,
    private val contentItemsRepository: ContentItemsRepository,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
) {

    /**
     * Holds the job returned by the latest getContentItemsAsync call and is null until the first
     * one. The synchronous branch of refreshContentForTypes passes it to joinJobOrRun.
     */
    private var refreshContentItemsJob: Job? = null

    suspend fun deleteExpiredContent() = contentItemsRepository.deleteExpiredContent()

    suspend fun getContentItemsAsync(screenItems: List<ScreenItem>) {
        // Whatever job joinJobOrLaunchAsync returns replaces the stored one, so later calls see
        // the newest request.
        refreshContentItemsJob = joinJobOrLaunchAsync(
            refreshContentItemsJob, coroutineScope,
        ) {
            contentItemsRepository.requestContentItems(screenItems)
        }
    }

    /**
     * Rebuilds a whole ContentItemEntity from the model field by field rather than updating a
     * single column. isSeen is forced to false, and a null mapped content source is replaced by a
     * fixed BackendSourceEntity.
     */
    suspend fun markContentItemUnseen(contentItemModel: ContentItemModel) {
        contentItemsRepository.markContentItemUnseen(
            itemEntity = with(contentItemModel) {
                ContentItemEntity(
                    id = id,
                    title = title,
                    description = description,
                    imageUrl = imageUrl,
                    clickUrl = clickUrl,
                    publishTimestamp = publishTimestamp,
                    category = CategoryEntity(category.name, category.imageUrl, category.colourHexCode),
                    expiryInSeconds = expiryInSeconds,
                    publisherName = publisherName,
                    layoutItemType = layoutItemTypeModel.toLayoutItemTypeEntity(),
                    showOnLockscreen = showOnLockscreen,
                    adChoiceConfig = AdChoiceConfigEntity(adChoiceConfig.url, adChoiceConfig.showOnLockscreen),
                    fetchTimeInSeconds = fetchTimeInSeconds,
                    isSeen = false,
                    impressionMetadata = impressionMetadata,
                    isAppLink = isAppLink,
                    backendSource = contentSource.toBackendSourceEntity() ?: BackendSourceEntity("", false),
                    postClickContentType = when (postClickContentType) {
                        // Only VIDEO and TEXT have matching entity values, and every other model
                        // value is stored as UNSPECIFIED.
                        PostClickContentTypeModel.VIDEO -> PostClickContentTypeEntity.VIDEO
                        PostClickContentTypeModel.TEXT -> PostClickContentTypeEntity.TEXT
                        else -> PostClickContentTypeEntity.UNSPECIFIED
                    },
                    widgetClickUrl = widgetClickUrl,
                    impressionTrackerUrlsList = impressionTrackerUrlsList,
                    googleAttributionUrl = googleAttributionUrl,
                )
            }
        )
    }

    /**
     * Each screen is copied with isContentFetched set to true, and the copies go into a new
     * ArrayList, so the caller's list and its models are left as they are.
     */
    suspend fun updateScreenModels(mutableContentMix: List<ScreenModel>) {
        contentMixRepository.updateScreens(
            ArrayList(mutableContentMix.map { model: ScreenModel -> model.copy(isContentFetched = true) })
        )
    }

    suspend fun refreshContentForTypes(
        mutableContentMix: List<ScreenModel>?,
        config: ContentProcessorConfig,
        userActionStatus: UserActionModel,
    ) {
        // A null or empty mix returns before any layout items are counted or any fetch is made.
        if (mutableContentMix.isNullOrEmpty()) return
        // Each layout item type is counted in config order, and the returned count of items still
        // available is kept, so there is one entry per type.
        val minReqLimitMap = config.layoutItemTypes
            .map { layoutItemTypeModel ->
                contentItemsRepository.countValidUnseenItems(layoutItemTypeModel.toLayoutItemTypeEntity())
                    .also { availableCount ->
                        Timber.tag("content").d(" Available Content Items Count - $availableCount")
                    }
            }

        // Fetch synchronously when any layout type has fewer stored items than the current variant needs.
        val canProcessSynchronously = minReqLimitMap.any { availableCount ->
            val requiredLimit = when (userActionStatus) {
                // Before a click, the bottom variants need enough items for both phases. For
                // example, MPU_BOTTOM with displayPreClickCount 2 and displayPostClickCount 3
                // needs 5, so a type with 4 stored items forces a synchronous fetch. DEFAULT needs
                // 1, so only a type with no items forces one.
                UserActionModel.PRE_CLICK ->
                    when (config.layoutVariant) {
                        LayoutVariantModel.DEFAULT -> 1
                        LayoutVariantModel.CUSTOM_BANNER_BOTTOM,
                        LayoutVariantModel.MPU_BOTTOM,
                        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> config.displayPreClickCount + config.displayPostClickCount
                    }
                // After a click, only the post-click count is required. Any other user action
                // status requires 0, so it never forces a synchronous fetch unless a count is
                // below zero.
                UserActionModel.POST_CLICK ->
                    when (config.layoutVariant) {
                        LayoutVariantModel.DEFAULT -> 1
                        LayoutVariantModel.CUSTOM_BANNER_BOTTOM,
                        LayoutVariantModel.MPU_BOTTOM,
                        LayoutVariantModel.DOUBLE_CARD_BOTTOM -> config.displayPostClickCount
                    }
                else -> 0
            }
            availableCount < requiredLimit
        }

        // For DEFAULT, the banner items of all unseen screens come first and the MPU items follow.
        // Two unseen screens A and B give the order A banner, B banner, A MPU, B MPU.
        val screenItems: List<ScreenItem> = when (config.layoutVariant) {
            LayoutVariantModel.DEFAULT,
            -> mutableContentMix
                .filter { !it.isSeen }
                .map { it.layoutModel.defaultLayout }
                .run { map { it.bannerLayoutModel.toScreenItem() } + map { it.mpuLayoutModel.toScreenItem() } }

            // Each carousel variant yields exactly one screen item per unseen screen, taken from
            // its carousel layout.
            LayoutVariantModel.MPU_BOTTOM,
            LayoutVariantModel.DOUBLE_CARD_BOTTOM,
            LayoutVariantModel.CUSTOM_BANNER_BOTTOM,
            -> mutableContentMix
                .filter { !it.isSeen }
                .map { it.layoutModel.carouselLayout }
                .map { it.carouselLayoutModel.toScreenItem() }
        }

        // Screen items with no content directives are dropped before any request is made.
        val enrichedScreenItems = screenItems.filter { it.contentDirectivesCount > 0 }
        if (enrichedScreenItems.isEmpty()) {
            // The IllegalStateException is only logged, not thrown. The method then returns
            // without requesting items or marking any screen as fetched.
            Timber.tag("content").e(
                IllegalStateException(
                    "Empty Screen Items or No content directives for variant ${config.layoutVariant.name}"
                )
            )
            return
        }

        if (canProcessSynchronously) {
            Timber.tag("content").d("Content item fetch is synchronous")
            // The stored asynchronous job is passed along with the inline request.
            // updateScreenModels runs only after this call returns, so the screens are marked
            // fetched after the request.
            joinJobOrRun(refreshContentItemsJob) {
                contentItemsRepository.requestContentItems(enrichedScreenItems)
            }
            updateScreenModels(mutableContentMix)
        } else {
            Timber.tag("content").d("Content item fetch is asynchronous")
            // The request job and the screen update are started separately, and nothing here makes
            // the update wait for the request. The screens can therefore be marked fetched while
            // the items are still loading.
            getContentItemsAsync(enrichedScreenItems)
            launchAsync(coroutineScope) {
                updateScreenModels(mutableContentMix)
            }
        }
    }
}
