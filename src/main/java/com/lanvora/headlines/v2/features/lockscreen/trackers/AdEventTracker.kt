/*
 * Turns lockscreen content and ad lifecycle events into flat string-to-string parameter maps and
 * sends them as named analytics events. trackAdContentEvent is the entry point: it switches on the
 * AdContentEvent subtype, picks one of three map builders (opportunity, generic, or load-fail) and
 * sends the result to one of two strategies. Opportunity, load-finish and load-fail events go to
 * firebaseAnalyticsStrategy. Request, view and click events go to combinedAnalyticsClient, and
 * native ads also get an extra impression or click call on NativeAdTracker. The class holds no
 * mutable state, and every map gets its ad_placement value from paramsGenerator.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import javax.inject.Inject
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.analytics.core.CombinedAnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import timber.log.Timber

/**
 * Tracks all kind of ad content events e.g opportunity, impression and clicks
 */
class AdEventTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val combinedAnalyticsClient: CombinedAnalyticsStrategy,
    private val nativeAdTracker: NativeAdTracker,
    private val paramsGenerator: AdEventParamsGenerator
) : BaseAdEventTracker() {

    /**
     * Builds the opportunity map from a ContentType, which also covers the non-ad Article and
     * Sponsored variants. Each field is pulled from whichever wrapped model the variant carries.
     * Every when here is used as an expression with no else branch, so a new ContentType variant
     * will not compile until it gets a branch in each of them.
     */
    suspend fun getEventParamsForAdOpportunity(
        it: ContentType,
        integer: Int?
    ): Map<String, String> {
        // Ad variants take the source from their contentDirective, while Article and Sponsored
        // read it straight from contentItemModel.
        val source = when (it) {
            is ContentType.Nimbus -> it.sdkAdContentItem.contentDirective.contentSource.name
            is ContentType.Sponsored -> it.contentItemModel.contentSource.name
            is ContentType.Article -> it.contentItemModel.contentSource.name
            is ContentType.AdMob -> it.sdkAdContentItem.contentDirective.contentSource.name
            is ContentType.NimbusDynamic -> it.sdkAdContentItem.contentDirective.contentSource.name
            is ContentType.GoogleNative -> it.sdkAdContentItem.contentDirective.contentSource.name
            is ContentType.ValuationEngineMarkUpAd -> it.markupAdContentItem.contentDirective.contentSource.name
            is ContentType.ValuationEngineNativeAd -> it.nativeAdContentItem.contentDirective.contentSource.name
        }
        val isShowOnLockscreen = when (it) {
            is ContentType.Nimbus -> it.sdkAdContentItem.showOnLockscreen
            is ContentType.Sponsored -> it.contentItemModel.showOnLockscreen
            is ContentType.Article -> it.contentItemModel.showOnLockscreen
            is ContentType.AdMob -> it.sdkAdContentItem.showOnLockscreen
            is ContentType.NimbusDynamic -> it.sdkAdContentItem.showOnLockscreen
            is ContentType.GoogleNative -> it.sdkAdContentItem.showOnLockscreen
            is ContentType.ValuationEngineMarkUpAd -> it.markupAdContentItem.showOnLockscreen
            is ContentType.ValuationEngineNativeAd -> it.nativeAdContentItem.showOnLockscreen
        }
        // Maps the lockscreen flag to a destination label. For example, showOnLockscreen = false
        // gives target = "browser".
        val target = when (isShowOnLockscreen) {
            true -> "web_view"
            false -> "browser"
        }
        // Ad variants use contentDirective.firstPlacement and content items use contentPlacement.
        // This differs from getEventParamsMap, which fills the same placement_id key from
        // screenTitle.
        val placementId = when (it) {
            is ContentType.Nimbus -> it.sdkAdContentItem.contentDirective.firstPlacement
            is ContentType.Sponsored -> it.contentItemModel.contentPlacement
            is ContentType.Article -> it.contentItemModel.contentPlacement
            is ContentType.AdMob -> it.sdkAdContentItem.contentDirective.firstPlacement
            is ContentType.NimbusDynamic -> it.sdkAdContentItem.contentDirective.firstPlacement
            is ContentType.GoogleNative -> it.sdkAdContentItem.contentDirective.firstPlacement
            is ContentType.ValuationEngineMarkUpAd -> it.markupAdContentItem.contentDirective.firstPlacement
            is ContentType.ValuationEngineNativeAd -> it.nativeAdContentItem.contentDirective.firstPlacement
        }

        val layoutType = when (it) {
            is ContentType.Nimbus -> it.sdkAdContentItem.screenItem.layoutItemType.name
            is ContentType.Sponsored -> it.contentItemModel.screenItem.layoutItemType.name
            is ContentType.Article -> it.contentItemModel.screenItem.layoutItemType.name
            is ContentType.AdMob -> it.sdkAdContentItem.screenItem.layoutItemType.name
            is ContentType.NimbusDynamic -> it.sdkAdContentItem.screenItem.layoutItemType.name
            is ContentType.GoogleNative -> it.sdkAdContentItem.screenItem.layoutItemType.name
            is ContentType.ValuationEngineMarkUpAd -> it.markupAdContentItem.screenItem.layoutItemType.name
            is ContentType.ValuationEngineNativeAd -> it.nativeAdContentItem.screenItem.layoutItemType.name
        }

        val id = it.contentId
        // A null position becomes an empty string, so the key is always present. A position of 3
        // becomes "3".
        val index = integer?.toString() ?: ""

        val isFallbackContent = when (it) {
            is ContentType.Nimbus -> it.sdkAdContentItem.isFallbackContent
            is ContentType.Sponsored -> it.contentItemModel.isFallbackContent
            is ContentType.Article -> it.contentItemModel.isFallbackContent
            is ContentType.AdMob -> it.sdkAdContentItem.isFallbackContent
            is ContentType.NimbusDynamic -> it.sdkAdContentItem.isFallbackContent
            is ContentType.GoogleNative -> it.sdkAdContentItem.isFallbackContent
            is ContentType.ValuationEngineMarkUpAd -> it.markupAdContentItem.isFallbackContent
            is ContentType.ValuationEngineNativeAd -> it.nativeAdContentItem.isFallbackContent
        }

        // Only Article and Sponsored read a real cache flag. GoogleNative always reports "true"
        // and every other ad variant reports "false".
        val isContentCache = when (it) {
            is ContentType.Nimbus -> false
            is ContentType.Sponsored -> it.contentItemModel.isCachedContent
            is ContentType.Article -> it.contentItemModel.isCachedContent
            is ContentType.AdMob -> false
            is ContentType.NimbusDynamic -> false
            is ContentType.GoogleNative -> true
            is ContentType.ValuationEngineMarkUpAd -> false
            is ContentType.ValuationEngineNativeAd -> false
        }
        // content_position carries the name of the userAction, not a numeric slot. The numeric
        // slot is sent under index instead.
        val position = when (it) {
            is ContentType.Nimbus -> it.sdkAdContentItem.screenModel.userAction.name
            is ContentType.Sponsored -> it.contentItemModel.userAction.name
            is ContentType.Article -> it.contentItemModel.userAction.name
            is ContentType.AdMob -> it.sdkAdContentItem.screenModel.userAction.name
            is ContentType.NimbusDynamic -> it.sdkAdContentItem.screenModel.userAction.name
            is ContentType.GoogleNative -> it.sdkAdContentItem.screenModel.userAction.name
            is ContentType.ValuationEngineMarkUpAd -> it.markupAdContentItem.screenModel.userAction.name
            is ContentType.ValuationEngineNativeAd -> it.nativeAdContentItem.screenModel.userAction.name
        }

        // All ten keys are always present, so downstream consumers see the same key set for every
        // ContentType.
        return mapOf(
            "source" to source,
            "target" to target,
            "placement_id" to placementId,
            "type" to layoutType,
            "id" to id,
            "index" to index,
            "is_fallback" to isFallbackContent.toString(),
            "cache" to isContentCache.toString(),
            "content_position" to position,
            "ad_placement" to paramsGenerator.getAdPlacement(integer)
        )
    }

    /**
     * Shared builder for the request, load-finish, view and click events. The common keys come
     * from AdContentItemModel, and only id depends on the concrete subtype.
     */
    suspend fun getEventParamsMap(
        adContentItemModel: AdContentItemModel,
        integer: Int?
    ): Map<String, String> {
        val eventParams = mutableMapOf<String, String>()
        eventParams["source"] = adContentItemModel.contentDirective.contentSource.name
        eventParams["type"] = adContentItemModel.screenItem.layoutItemType.name
        eventParams["index"] = integer?.toString() ?: ""
        eventParams["ad_placement"] = paramsGenerator.getAdPlacement(integer)
        eventParams["is_fallback"] = adContentItemModel.isFallbackContent.toString()
        // Generic ad events always report cache as "false", whatever the item is.
        eventParams["cache"] = false.toString()
        eventParams["target"] = when (adContentItemModel.showOnLockscreen) {
            true -> "web_view"
            false -> "browser"
        }
        // For this map, placement_id is taken from screenTitle for every subtype.
        eventParams["placement_id"] = adContentItemModel.screenTitle
        eventParams["content_position"] = adContentItemModel.screenModel.userAction.name

        // The id key comes from a different field per subtype: the SDK item id, the markup auction
        // id, or the native model id.
        when (adContentItemModel) {
            is SdkAdContentItemModel -> {
                eventParams["id"] = adContentItemModel.id
            }

            is MarkupAdContentItemModel -> {
                eventParams["id"] = adContentItemModel.markupAdModel.auctionId
            }

            is NativeAdContentItemModel -> {
                eventParams["id"] = adContentItemModel.nativeAdModel.id
            }
        }

        // Returns a read-only copy, so callers cannot change the builder's map.
        return eventParams.toMap()
    }

    /**
     * Load-fail map. It has no target or content_position keys and adds app_error. Its
     * placement_id rule also differs per subtype, unlike getEventParamsMap.
     */
    suspend fun getEventParamsMapForAdLoadFail(
        adContentItem: AdContentItemModel,
        integer: Int?,
        errorMessage: String?
    ): Map<String, String> {
        val eventParams = mutableMapOf<String, String>()
        // The isTimedOut flag on the item decides the wording. A timed-out load gets the timeout
        // suffix, and anything else gets the generic SDK failure suffix.
        val suffixMessage = if (adContentItem.isTimedOut) AD_LOAD_FAIL_TIMEOUT_MESSAGE else AD_LOAD_FAIL_SDK_GENERIC_ERROR_MESSAGE
        eventParams["source"] = adContentItem.contentDirective.contentSource.name
        eventParams["type"] = adContentItem.screenItem.layoutItemType.name
        eventParams["index"] = integer?.toString() ?: ""
        eventParams["ad_placement"] = paramsGenerator.getAdPlacement(integer)
        eventParams["is_fallback"] = adContentItem.isFallbackContent.toString()
        eventParams["cache"] = false.toString()
        // Joins the source name, the suffix and the optional message. For a timed-out item from
        // source SRC with message "boom", the value is "SRC ad was timed out by app. boom". With a
        // null message it ends in ". " with a trailing space.
        eventParams["app_error"] = "${adContentItem.contentDirective.contentSource.name}$suffixMessage. ${errorMessage ?: ""}"

        when (adContentItem) {
            is SdkAdContentItemModel -> {
                eventParams["id"] = adContentItem.id
                // SDK items report screenTitle here. The markup and native branches below use the
                // first configured placement, or "" when the placements list is empty.
                eventParams["placement_id"] = adContentItem.screenTitle
            }

            is MarkupAdContentItemModel -> {
                eventParams["id"] = adContentItem.markupAdModel.auctionId
                eventParams["placement_id"] =
                    adContentItem.contentDirective.placementBased.placements.firstOrNull()
                        ?: ""
            }

            is NativeAdContentItemModel -> {
                eventParams["id"] = adContentItem.nativeAdModel.id
                eventParams["placement_id"] =
                    adContentItem.contentDirective.placementBased.placements.firstOrNull()
                        ?: ""
            }
        }

        return eventParams.toMap()
    }

    /**
     * Sends one analytics event for a lifecycle event. adContentPosition is forwarded unchanged
     * into the index and ad_placement parameters.
     */
    suspend fun trackAdContentEvent(
        adContentEvent: AdContentEvent,
        adContentPosition: Int?
    ) {
        when (adContentEvent) {
            is AdContentEvent.OnAdOpportunity -> {
                // Only opportunity events are built from a ContentType rather than an
                // AdContentItemModel, so they use the opportunity builder.
                firebaseAnalyticsStrategy.track(AnalyticsEvent(
                    "c_ad_opportunity",
                    getEventParamsForAdOpportunity(
                        adContentEvent.contentType,
                        adContentPosition
                    )
                ))
            }

            is AdContentEvent.OnAdStartedLoading -> {
                // Ad requests go to the combined client, not the single strategy used for
                // opportunity and load-finish.
                combinedAnalyticsClient.track(AnalyticsEvent(
                    "c_ad_request",
                    getEventParamsMap(adContentEvent.adContentItem, adContentPosition)
                ))
            }

            is AdContentEvent.OnAdLoaded -> {
                // A load-finish event with no item is dropped, and nothing is tracked.
                if (adContentEvent.adContentItem != null) {
                    firebaseAnalyticsStrategy.track(AnalyticsEvent(
                        "c_ad_loadfinish",
                        getEventParamsMap(adContentEvent.adContentItem, adContentPosition)
                    ))
                }
            }

            is AdContentEvent.OnAdFailedToLoad -> {
                // Load failures always go to firebaseAnalyticsStrategy through the shared failure
                // path.
                trackAdLoadFail(adContentEvent, firebaseAnalyticsStrategy, adContentPosition)
            }

            is AdContentEvent.OnAdImpression -> {
                // Impressions go to the combined client first. Native items are then also reported
                // to NativeAdTracker.
                combinedAnalyticsClient.track(AnalyticsEvent(
                    "c_ad_view",
                    getEventParamsMap(adContentEvent.adContentItem, adContentPosition)
                ))
                // If it is native ad, track native ad impression in addition to generic ad response
                if (adContentEvent.adContentItem is NativeAdContentItemModel) {
                    // The smart cast to NativeAdContentItemModel is valid here because the event's
                    // property was just type-checked.
                    nativeAdTracker.trackImpressionEvent(adContentEvent.adContentItem)
                }
            }

            is AdContentEvent.OnAdClicked -> {
                // Clicks follow the same pattern as impressions: a generic c_ad_click event, plus
                // a native click call for native items.
                combinedAnalyticsClient.track(AnalyticsEvent(
                    "c_ad_click",
                    getEventParamsMap(adContentEvent.adContentItem, adContentPosition)
                ))
                // If it is native ad, track native click in addition to generic ad response
                (adContentEvent.adContentItem as? NativeAdContentItemModel)?.let { nativeAdTracker.trackClickEvent(it) }
            }

            is AdContentEvent.OnAdOpened -> Unit
        }
    }

    /**
     * Public so that callers can send load failures to a strategy of their choice. Each non-null
     * item type logs a debug line, then builds the load-fail map and sends c_ad_loadfail.
     */
    suspend fun trackAdLoadFail(
        load: AdContentEvent.OnAdFailedToLoad,
        strategy: AnalyticsStrategy,
        integer: Int?
    ) {
        when (load.adContentItem) {
            is SdkAdContentItemModel -> {
                // Passes the SDK error's throwable, if any, so Timber can log the stack trace
                // along with the layout type, source and message.
                Timber.d(
                    load.adContentItem.error?.throwable,
                    "Ad has failed to load " +
                        "${load.adContentItem.screenItem.layoutItemType.name} ${load.adContentItem.contentDirective.contentSource} reason - " +
                        "${load.adContentItem.error?.message} "
                )
                trackLoadFail(
                    strategy,
                    getEventParamsMapForAdLoadFail(
                        load.adContentItem,
                        integer,
                        load.errorMessage
                    )
                )
            }

            is MarkupAdContentItemModel -> {
                Timber.d("Markup Ad failed to load" + "${load.adContentItem.markupAdModel.auctionId} ${load.adContentItem.markupAdModel.crid}")
                trackLoadFail(
                    strategy,
                    getEventParamsMapForAdLoadFail(
                        load.adContentItem,
                        integer,
                        load.errorMessage
                    )
                )
            }

            is NativeAdContentItemModel -> {
                Timber.d("Native Ad failed to load" + "${load.adContentItem.nativeAdModel.id} ")
                trackLoadFail(
                    strategy,
                    getEventParamsMapForAdLoadFail(
                        load.adContentItem,
                        integer,
                        load.errorMessage
                    )
                )
            }

            // A failure event with no item is ignored, with no log line and no analytics event.
            null -> Unit
        }
    }

    /**
     * The single place where the c_ad_loadfail event name is set, shared by all three item
     * branches.
     */
    private fun trackLoadFail(strategy: AnalyticsStrategy, params: Map<String, String>) =
        strategy.track(AnalyticsEvent("c_ad_loadfail", params))

    companion object {
        // Both suffixes begin with a space because they are added directly after the source name
        // in app_error.
        private const val AD_LOAD_FAIL_SDK_GENERIC_ERROR_MESSAGE = " sdk failed to load ad"
        private const val AD_LOAD_FAIL_TIMEOUT_MESSAGE = " ad was timed out by app"
    }
}
