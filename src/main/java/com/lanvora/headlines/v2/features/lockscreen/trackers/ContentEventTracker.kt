/*
 * Builds and sends analytics events for content items and content reads, with screen always set to
 * "home". Shared parameter maps are built by two private companion helpers: one for read events
 * from a directive and layout type, one that flattens a ContentItemModel into common item fields.
 * The public companion trackers take a ContentEventTracker explicitly to reach its UriUtil and
 * injected analytics strategy. The instance methods pass this to the same item helper and add
 * extra keys. They send through the strategy given as an argument rather than the injected one.
 * Nothing is stored between calls.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

class ContentEventTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil
) {

    companion object {
        /**
         * Private, so every event in this class uses this value for screen.
         */
        private const val SCREEN = "home"

        // Error message constants
        const val DYNAMIC_ITEM_LOAD_FAIL_ERROR_MESSAGE = "Failed to find matching cached content"

        /**
         * Helper method to build common telemetry parameters for read fail/success telemetry.
         */
        private fun buildReadEventParams(
            directive: ContentDirectiveModel,
            layoutItemType: LayoutItemTypeModel
        ): Map<String, String> {
            // The type is the layout type's enum name. The source depends on the directive's
            // source kind: a backend source reports its sourceName, a frontend source its name.
            // The when has no else branch, so a new source subtype stops this compiling until it
            // gets a case.
            val typeValue = layoutItemType.name
            val sourceValue = when (val source = directive.contentSource) {
                is BackendSourceModel -> source.sourceName
                is FrontendSourceModel -> source.name
            }

            return mapOf(
                "screen" to SCREEN,
                "type" to typeValue,
                "source" to sourceValue
            )
        }

        /**
         * Helper method to build common event parameters for content item telemetry.
         */
        private fun buildItemParams(
            tracker: ContentEventTracker,
            item: ContentItemModel,
            index: Int?,
            pageState: String? = null,
            useImageUrl: Boolean = false
        ): MutableMap<String, String> {
            // useImageUrl decides which URL feeds path and host: the image URL for image events,
            // the click URL otherwise.
            val url = if (useImageUrl) item.imageUrl else item.clickUrl
            // Order matters: an app link is reported as applink even when showOnLockscreen is also
            // set, and browser is used only when neither flag is set.
            val target = when {
                item.isAppLink -> "applink"
                item.showOnLockscreen -> "web_view"
                else -> "browser"
            }

            // A non-null pageState replaces the layout type name in type. A null index becomes an
            // empty string, so the index key is always present.
            val typeValue = pageState ?: item.layoutItemTypeModel.name
            val indexValue = index?.toString() ?: ""

            // Returned mutable so callers can add app_error, metadata or layout_id, and none of
            // those keys appear here, so additions never overwrite a base field. The source here
            // is the item's contentSource name, unlike the read events, which take it from the
            // directive.
            return mutableMapOf<String, String>(
                "title" to item.title,
                "publisher" to item.publisherName,
                "source" to item.contentSource.name,
                "path" to tracker.uriUtil.getPathAndQuery(url),
                "host" to tracker.uriUtil.getSchemeAndHost(url),
                "category_id" to item.category.name,
                "target" to target,
                "type" to typeValue,
                "id" to item.id,
                "placement_id" to item.contentPlacement,
                "index" to indexValue,
                "cache" to item.isCachedContent.toString(),
                "is_fallback" to item.isFallbackContent.toString(),
                "content_type" to item.postClickContentType.name,
                "content_position" to item.userAction.name,
            )
        }

        /**
         * Read success and trackReadFail send identical parameters and differ only in the event
         * name.
         */
        fun trackReadSuccess(
            tracker: ContentEventTracker,
            directive: ContentDirectiveModel,
            layoutItemType: LayoutItemTypeModel
        ) {
            val eventParams = buildReadEventParams(directive, layoutItemType)
            tracker.firebaseAnalyticsStrategy.track(
                AnalyticsEvent(
                    name = "c_content_item_read_success",
                    params = eventParams
                )
            )
        }

        /**
         * Needs no content item: it reports the layout type, the fixed error message and the
         * fallback flag. The cache value is always "false", and index is empty when null.
         */
        fun trackItemLoadFail(
            tracker: ContentEventTracker,
            layoutItemType: LayoutItemTypeModel,
            index: Int?,
            isFallbackContent: Boolean
        ) {
            val eventParams = mapOf(
                "screen" to SCREEN,
                "type" to layoutItemType.name,
                "app_error" to DYNAMIC_ITEM_LOAD_FAIL_ERROR_MESSAGE,
                "index" to (index?.toString() ?: ""),
                "cache" to "false",
                "is_fallback" to isFallbackContent.toString()
            )
            tracker.firebaseAnalyticsStrategy.track(
                AnalyticsEvent(
                    name = "c_dynamic_item_loadfail",
                    params = eventParams
                )
            )
        }

        fun trackReadFail(
            tracker: ContentEventTracker,
            directive: ContentDirectiveModel,
            layoutItemType: LayoutItemTypeModel
        ) {
            val eventParams = buildReadEventParams(directive, layoutItemType)
            tracker.firebaseAnalyticsStrategy.track(
                AnalyticsEvent("c_content_item_read_fail", eventParams)
            )
        }

        /**
         * The argument order here and in trackImageLoadFail puts the item before the tracker,
         * unlike the other companion trackers.
         */
        fun trackItemLoadFinish(
            item: ContentItemModel,
            tracker: ContentEventTracker,
            index: Int?,
            pageState: String?
        ) {
            tracker.firebaseAnalyticsStrategy.track(
                AnalyticsEvent(
                    name = "c_dynamic_item_loadfinish",
                    params = buildItemParams(tracker, item, index, pageState, useImageUrl = false)
                )
            )
        }

        /**
         * Image request and image load-finish use the image URL for path and host and pass no
         * pageState, so type is the layout type name.
         */
        fun trackImageRequest(tracker: ContentEventTracker, item: ContentItemModel, index: Int?) {
            tracker.firebaseAnalyticsStrategy.track(
                AnalyticsEvent(
                    name = "c_dynamic_image_request",
                    params = buildItemParams(tracker, item, index, pageState = null, useImageUrl = true)
                )
            )
        }

        fun trackImageLoadFinish(tracker: ContentEventTracker, item: ContentItemModel, index: Int?) {
            tracker.firebaseAnalyticsStrategy.track(
                AnalyticsEvent(
                    name = "c_dynamic_image_loadfinish",
                    params = buildItemParams(tracker, item, index, pageState = null, useImageUrl = true)
                )
            )
        }

        fun trackImageLoadFail(
            item: ContentItemModel,
            tracker: ContentEventTracker,
            index: Int?,
            errorMessage: String
        ) {
            // The caller's error message is added as app_error on top of the common item fields.
            val eventParams = buildItemParams(tracker, item, index, pageState = null, useImageUrl = true).apply {
                put("app_error", errorMessage)
            }
            tracker.firebaseAnalyticsStrategy.track(
                AnalyticsEvent(
                    name = "c_dynamic_image_loadfail",
                    params = eventParams
                )
            )
        }

    }

    /**
     * Tracks an item event with its metadata and layout id.
     */
    fun trackItemEventWithMetadata(
        eventName: String,
        contentItem: ContentItemModel,
        firebaseAnalytics: AnalyticsStrategy,
        index: Int?,
        pageState: String?
    ) {
        // Reports to the strategy passed in, not the injected one. It adds the item's impression
        // metadata and the layout variant's type as layout_id.
        val eventParams = buildItemParams(this, contentItem, index, pageState, useImageUrl = false).apply {
            put("metadata", contentItem.impressionMetadata)
            put("layout_id", contentItem.layoutVariantType.type)
        }

        firebaseAnalytics.track(
            AnalyticsEvent(
                name = eventName,
                params = eventParams
            )
        )
    }

    /**
     * Tracks an item event with the common item parameters only.
     */
    fun trackItemEvent(
        firebaseAnalytics: AnalyticsStrategy,
        item: ContentItemModel,
        index: Int?,
        eventName: String
    ) {
        // With no pageState, type is always the item's layout type name, and no metadata is added.
        val eventParams = buildItemParams(this, item, index, pageState = null, useImageUrl = false)
        firebaseAnalytics.track(AnalyticsEvent(eventName, eventParams))
    }

    /**
     * Tracks an item event with its metadata.
     */
    fun trackItemEventAsUnit(
        eventName: String,
        contentItem: ContentItemModel,
        firebaseAnalytics: AnalyticsStrategy,
        index: Int?,
        pageState: String?
    ) {
        // Same as trackItemEventWithMetadata but without layout_id.
        val eventParams = buildItemParams(this, contentItem, index, pageState, useImageUrl = false).apply {
            put("metadata", contentItem.impressionMetadata)
        }

        firebaseAnalytics.track(
            AnalyticsEvent(
                name = eventName,
                params = eventParams
            )
        )
    }
}
