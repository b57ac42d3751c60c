/*
 * Fetches lockscreen content items from a remote source, caches them as entities and serves them
 * back as article or sponsored content. requestContentItems builds a request from the screen
 * items, the stored session token and the layout picked by remote config; on success cacheContents
 * stores the returned token and items, and on failure the mix's unseen screens are marked not
 * fetched. getCachedContent reads the first unseen cached item for a source and layout type, while
 * getAdHocContent fetches one screen item directly and returns it without inserting it into the
 * cache. The session token in cacheSessionDataSource is shared by both fetch paths, and the delete
 * methods clear items and then mark unseen screens not fetched.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import javax.inject.Inject

import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.proto.ContentItemLayout
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeleteContentItemsUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.data.network.datasource.contents.ContentItemsRequestParam
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.parseLayoutVariantType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toScreenItem
import javax.inject.Singleton
import timber.log.Timber

/**
 * One instance is shared through injection, and the session data source is passed on to the
 * NetworkRepository base as well as kept here for token and timestamp access.
 */
@Singleton
class ContentItemsRepository @Inject constructor(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteContentItemsDataSource: RemoteContentItemsDataSource,
    private val cacheContentItemDataSource: CacheContentItemDataSource,
    private val cacheContentMixDataSource: CacheContentMixDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val timeUtil: TimeUtil,
) : NetworkRepository<ContentItemsRequestParam>(cacheSessionDataSource), DeleteContentItemsUtil {

    /**
     * When the device is offline this returns before any request, so the unseen screens are not
     * marked not fetched on this path.
     */
    suspend fun requestContentItems(screenItems: List<ScreenItem>) {
        Timber.d("Content fetching  - fetching ${screenItems.size} screen items")
        if (!connectionTypeUtil.isConnected) return

        // A missing token becomes an empty string, so the request is still built and sent without
        // a session.
        val currentRequestToken = cacheSessionDataSource.getContentRequestToken().orEmpty()
        val contentParams = ContentItemsRequestParam(screenItems, currentRequestToken, getLayout())
        // The flag passed to cacheContents is true only when no token was sent. For example, the
        // first request finds no stored token, sends "" and gets true, so the session start time
        // is recorded; later requests carry the stored token, get false, and the earlier start
        // time is kept.
        when (val result = fetchNetworkResult(remoteContentItemsDataSource, contentParams)) {
            is NetworkResult.Success -> cacheContents(
                result.value,
                sentRequestToken = currentRequestToken.isEmpty()
            )
            is NetworkResult.Failure -> {
                Timber.d(result.failureReason.error, "Content Items - Error when fetching content items for $screenItems")
                // A failed fetch also marks the unseen screens as not fetched, while the content
                // items already cached are left in place.
                cacheContentMixDataSource.markUnseenScreensNotFetched()
            }
        }
    }

    /**
     * The token is overwritten with the response's user session on every successful response,
     * whatever the flag says.
     */
    suspend fun cacheContents(response: GetContentItemsResponse, sentRequestToken: Boolean) {
        cacheSessionDataSource.setContentRequestToken(response.userSession)
        if (sentRequestToken) {
            // This timestamp is in milliseconds, while each item's fetch time below is in seconds.
            cacheSessionDataSource.setContentRequestWithSessionStartTimestampInMillis(timeUtil.getCurrentTimeMillis())
        }
        // Every proto item becomes a new entity with isSeen false, so it can be returned by
        // getFirstUnseenItem in mapFromCache.
        cacheContentItemDataSource.insertItems(
            response.contentItemsList.map {
                // The current time is read once per item inside the map, so items from one
                // response can get slightly different fetch times.
                ContentItemEntity(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    imageUrl = it.imageUrl,
                    clickUrl = it.clickUrl,
                    publishTimestamp = it.publishTimestamp,
                    category = CategoryEntity(it.category.name, it.category.imageUrl, it.category.colourHexCode),
                    expiryInSeconds = it.expiryInSeconds,
                    publisherName = it.publisherName,
                    layoutItemType = it.layoutItemType.toLayoutItemTypeEntity(),
                    showOnLockscreen = it.showOnLockscreen,
                    adChoiceConfig = AdChoiceConfigEntity(it.adChoiceConfig.adChoiceUrl, it.adChoiceConfig.showOnLockscreen),
                    fetchTimeInSeconds = timeUtil.getCurrentTimeSeconds(),
                    isSeen = false,
                    impressionMetadata = it.impressionMetadata,
                    isAppLink = it.isAppLink,
                    backendSource = it.backendSource.toBackendSourceEntity(),
                    postClickContentType = when (it.postClickContentType) {
                        // Only text and video keep their type; any other proto value, including
                        // ones this code doesn't know, is stored as UNSPECIFIED.
                        ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_TEXT -> PostClickContentTypeEntity.TEXT
                        ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_VIDEO -> PostClickContentTypeEntity.VIDEO
                        else -> PostClickContentTypeEntity.UNSPECIFIED
                    },
                    widgetClickUrl = it.taboolaWidgetClickTemplateUrl,
                    impressionTrackerUrlsList = it.impressionTrackerUrlsList,
                    googleAttributionUrl = it.googleAttributionUrl,
                )
            }
        )
    }

    // Get content based on request.
    // Check in cache for valid items
    suspend fun getCachedContent(
        screenItem: ScreenItemModel,
        providerSource: BackendSourceModel,
        placement: ContentDirectiveModel,
        userAction: UserActionModel,
    ): ContentType? {
        // Both branches make the same cache lookup and differ only in the wrapper; isCachedContent
        // is set to true so callers can tell this result apart from an ad-hoc one.
        return if (providerSource.isSponsored) {
            mapFromCache(screenItem, providerSource, placement, userAction)?.let {
                ContentType.Sponsored(
                    withLayoutVariant(it).copy(isCachedContent = true)
                )
            }
        } else {
            mapFromCache(screenItem, providerSource, placement, userAction)?.let {
                ContentType.Article(
                    withLayoutVariant(it).copy(isCachedContent = true)
                )
            }
        }
    }

    /**
     * Sends a one-off request for a single screen item, filtered to the current connection, and
     * returns at most one item.
     */
    suspend fun getAdHocContent(
        contentRequest: ScreenItemModel,
        userAction: UserActionModel,
    ): ContentType? {
        // Only directives whose connection type equals the current one are kept. For example, on
        // cellular with one cellular directive and one for another type, only the cellular
        // directive stays.
        Timber.d("Making Ad-hoc Request - ${contentRequest.layoutItemType} ${contentRequest.contentDirectives}")
        // An invalid connection type is treated as cellular
        val validContentDirectives = contentRequest.contentDirectives.filter { placement ->
            placement.connectionType ==
                connectionTypeUtil.connectionType.toConnectionTypeModel()
                    .takeIf { it != ConnectionTypeModel.Invalid } ?: ConnectionTypeModel.Cellular
        }
        // With no matching directive the method returns null before any network call; the
        // exception is only passed to the log and is not thrown.
        if (validContentDirectives.isEmpty()) {
            Timber.d(IllegalStateException("Ad-hoc Request Failure"), "Empty Content Directives ${connectionTypeUtil.connectionType.toConnectionTypeModel()}")
            return null
        }
        val validContentRequest = contentRequest.copy(contentDirectives = validContentDirectives)
        val currentRequestToken = cacheSessionDataSource.getContentRequestToken().orEmpty()
        // The request carries the filtered copy as its only screen item, with the same token and
        // layout rules as requestContentItems.
        val contentParams = ContentItemsRequestParam(listOf(validContentRequest.toScreenItem()), currentRequestToken, getLayout())
        val response = when (val result = fetchNetworkResult(remoteContentItemsDataSource, contentParams)) {
            is NetworkResult.Success -> {
                // Only the session token is saved here; no session start time is recorded and the
                // items are not inserted into the cache.
                cacheSessionDataSource.setContentRequestToken(result.value.userSession)
                result.value
            }
            is NetworkResult.Failure -> {
                Timber.d(result.failureReason.error, "Ad-Hoc Content - Error when fetching content item for ${contentRequest.layoutItemType.name}")
                // Unlike requestContentItems, a failure here leaves the unseen screens as they
                // are.
                return null
            }
        }
        // Items are mapped against the original request, not the filtered copy, and their
        // connection type uses the same Invalid-to-Cellular fallback as the filter.
        val contentItems = response.contentItemsList.map { contentItemProto ->
            contentItemProto.toContentItemModel(
                contentRequest,
                timeUtil,
                "",
                userAction = userAction,
                connectionType = connectionTypeUtil.connectionType.toConnectionTypeModel().takeIf { it != ConnectionTypeModel.Invalid } ?: ConnectionTypeModel.Cellular,
            )
        }
        Timber.d("Retrieved Ad-hoc content item ${contentRequest.layoutItemType} - $contentItems")
        // Only the first returned item is used and the rest are dropped; an empty response gives
        // null.
        return contentItems.firstOrNull()?.let {
            // The type check lets the code read isSponsored; a source of any other type gives
            // null.
            if (it.contentSource is BackendSourceModel) {
                if (it.contentSource.isSponsored) {
                    ContentType.Sponsored(withLayoutVariant(it).copy(isCachedContent = false))
                } else {
                    ContentType.Article(withLayoutVariant(it).copy(isCachedContent = false))
                }
            } else {
                null
            }
        }
    }

    /**
     * Both counts pass straight to the item data source and use entity types, not models.
     */
    suspend fun countValidUnseenItems(layoutItemType: LayoutItemTypeEntity) =
        cacheContentItemDataSource.countValidUnseenItemsOfType(layoutItemType)

    suspend fun countUnseenItemsFetchedAfter(layoutItemType: LayoutItemTypeEntity, afterTime: Long) =
        cacheContentItemDataSource.countUnseenItemsOfTypeFetchedAfter(layoutItemType, afterTime)

    suspend fun deleteAll() {
        // Items are cleared before unseen screens are marked not fetched, and nothing else is
        // reset. The session token and timestamps survive.
        cacheContentItemDataSource.clearContentItems()
        cacheContentMixDataSource.markUnseenScreensNotFetched()
    }

    suspend fun deleteContentItemsLessThanSessionExpiredTime(lastSessionExpiredTime: Long): Int {
        // The count is taken before unseen screens are marked not fetched, which happens even
        // when no item was deleted.
        val itemsCount = cacheContentItemDataSource.deleteItemsBefore(lastSessionExpiredTime)
        cacheContentMixDataSource.markUnseenScreensNotFetched()
        return itemsCount
    }

    /**
     * Expiry is checked against the current time in seconds, the same unit as the fetch time
     * stored in cacheContents.
     */
    suspend fun deleteExpiredContent(): Int {
        val deletedItemsCount = cacheContentItemDataSource.deleteExpiredItems(timeUtil.getCurrentTimeSeconds())
        // Unseen screens are marked not fetched only when the count is positive, so a call that
        // finds nothing leaves the mix as it is.
        if (deletedItemsCount > 0) {
            cacheContentMixDataSource.markUnseenScreensNotFetched()
        }
        return deletedItemsCount
    }

    /**
     * The copy has isSeen false, which makes the item a candidate for getFirstUnseenItem again.
     */
    suspend fun markContentItemUnseen(itemEntity: ContentItemEntity) {
        cacheContentItemDataSource.updateItem(ContentItemEntity.copyWithSeen(itemEntity, false))
    }

    /**
     * Remote config is read on each call, so a changed variant applies to the next request. The
     * when has a branch for each of the two variants, LayoutA without a read button and LayoutB
     * with one.
     */
    fun getLayout(): ContentItemLayout {
        return when (remoteConfig.contentLayoutVariant.parseLayoutVariantType()) {
            LayoutItemTypeVariantModel.LayoutA -> ContentItemLayout.CONTENT_ITEM_LAYOUT_WITHOUT_READ_BUTTON
            LayoutItemTypeVariantModel.LayoutB -> ContentItemLayout.CONTENT_ITEM_LAYOUT_WITH_READ_BUTTON
        }
    }

    /**
     * Returns null when no unseen item matches the source and layout type. Nothing here marks the
     * found item seen, so repeated calls can return the same item.
     */
    suspend fun mapFromCache(
        screenItem: ScreenItemModel,
        providerSource: BackendSourceModel,
        placement: ContentDirectiveModel,
        userAction: UserActionModel,
    ) = cacheContentItemDataSource.getFirstUnseenItem(
        providerSource.toBackendSourceEntity() ?: BackendSourceEntity("", false),
        screenItem.layoutItemType.toLayoutItemTypeEntity(),
    )?.let {
        // The placement and connection type come from the directive passed in, and everything else
        // comes from the cached entity.
        ContentItemModel(
            id = it.id, title = it.title, description = it.description, publisherName = it.publisherName,
            imageUrl = it.imageUrl, clickUrl = it.clickUrl, publishTimestamp = it.publishTimestamp,
            category = CategoryModel(it.category.name, it.category.imageUrl, it.category.colourHexCode),
            expiryInSeconds = it.expiryInSeconds, layoutItemTypeModel = it.layoutItemType.toLayoutItemTypeModel(),
            showOnLockscreen = it.showOnLockscreen,
            adChoiceConfig = AdChoiceConfigModel(it.adChoiceConfig.adChoiceUrl, it.adChoiceConfig.showOnLockscreen),
            fetchTimeInSeconds = it.fetchTimeInSeconds, impressionMetadata = it.impressionMetadata,
            contentPlacement = placement.firstPlacement, isAppLink = it.isAppLink,
            contentSource = it.backendSource.toBackendSourceModel(),
            postClickContentType = when (it.postClickContentType) {
                // This reverses the mapping in cacheContents, and any other entity value becomes
                // UNSPECIFIED.
                PostClickContentTypeEntity.TEXT -> PostClickContentTypeModel.TEXT
                PostClickContentTypeEntity.VIDEO -> PostClickContentTypeModel.VIDEO
                else -> PostClickContentTypeModel.UNSPECIFIED
            },
            userAction = userAction, widgetClickUrl = it.widgetClickUrl,
            impressionTrackerUrlsList = it.impressionTrackerUrlsList, screenItem = screenItem,
            connectionType = placement.connectionType, googleAttributionUrl = it.googleAttributionUrl,
        )
    }

    /**
     * The variant comes from remote config at read time, not from when the item was fetched, so a
     * config change also affects items already cached.
     */
    fun withLayoutVariant(contentItem: ContentItemModel): ContentItemModel {
        return contentItem.copy(layoutVariantType = remoteConfig.contentLayoutVariant.parseLayoutVariantType())
    }
}
