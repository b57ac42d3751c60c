/*
 * Fetches one ad from the valuation engine backend and turns the reply into app models for the
 * lockscreen feed and the adaptive banner. Both public entry points build RemoteAdsParams from a
 * layout item type and the cached VE session token. Both then call
 * requestValuationEngineContentItem, which fetches through the inherited fetchNetworkResult,
 * stores the returned session token and maps a content item, markup ad or native ad into an
 * AdModel. The lockscreen path then wraps that model into a ContentType with createContentType. A
 * performance trace is started before each request and stopped, keyed by the same session id, when
 * the response arrives.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine

import com.lanvora.headlines.proto.AdRequestMetadata
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsDataSource
import com.lanvora.headlines.v2.data.network.datasource.valuation.RemoteAdsParams
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.parseLayoutVariantType
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.NativeAdModel.Companion.withLayoutItemTypeVariant
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.TokenType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.toConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.toTimeoutMillis

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withTimeoutOrNull

import timber.log.Timber

import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toLayoutItemType

/**
 * Responsible for requesting ValuationEngine content item
 * @param remoteAdsDataSource fetch contents from Valuation Engine
 * @param cacheSessionDataSource fetch user token and last request times
 * @param connectionTypeUtil utility for obtaining connectionType
 */
@Singleton
class ValuationEngineRepository @Inject internal constructor(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteAdsDataSource: RemoteAdsDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val timeUtil: TimeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val performanceTraces: FirebasePerformanceTraces,
    private val contentRequestTokenRefresher: ContentRequestTokenRefresher,
) : NetworkRepository<RemoteAdsParams>(cacheSessionDataSource) {

    /**
     * Returns null when offline, when the directive's timeout expires, or when the reply yields no
     * usable model, so callers cannot tell these cases apart. The token refresh runs before the
     * timeout starts, so its time is not counted against the content directive's limit.
     */
    suspend fun getValuationEngineContent(item: SdkAdContentItemModel): ContentType? {
        if (!connectionTypeUtil.isConnected) return null
        Timber.d("CONTENT -VE- REQUEST - ${System.currentTimeMillis()}")
        // Runs before the params below read the cached VE token, so the request is built after any
        // refresh has finished.
        contentRequestTokenRefresher.refreshTokenIfExpired(TokenType.VE_TOKEN)
        val timeout = item.contentDirective.timeoutInMilliseconds.toTimeoutMillis()
        // withTimeoutOrNull cancels the block and yields null if the fetch and mapping do not
        // finish within the timeout.
        return withTimeoutOrNull(timeout) {
            // The trace is keyed by item.id, which is also passed below as adSessionId, so the
            // stop call in requestValuationEngineContentItem closes this same trace.
            performanceTraces.startValuationEngineTrace(item.id, item.getAdSourceName())
            val layoutItemType = item.screenItem.layoutItemType
            // The layout type is used twice: its proto number as the layout value, and through
            // getAdPositionNumber as the position (for example, MPU gives ABOVE_THE_FOLD).
            val params = RemoteAdsParams(
                layoutItemTypeValue = layoutItemType.toLayoutItemType().number,
                positionValue = getAdPositionNumber(layoutItemType),
                userSession = cacheSessionDataSource.getVEContentRequestToken(),
            )
            // createContentType is applied only when a model came back; a null result stays null.
            requestValuationEngineContentItem(
                item.id,
                params,
                item.screenTitle,
                item.screenItem,
                userAction = null,
                connectionType = null,
            )?.createContentType(item)
        }
    }

    /**
     * Unlike the lockscreen path, this path has no token refresh and no timeout, and it returns
     * the raw AdModel instead of a ContentType. The layout is always BOTTOM_BANNER, which maps to
     * the ABOVE_THE_FOLD position.
     */
    suspend fun getValuationEngineContentForAdaptiveBanner(item: AdaptiveBannerModel): AdModel? {
        if (!connectionTypeUtil.isConnected) return null
        Timber.d("CONTENT -VE- REQUEST FOR ADAPTIVE BANNER- ${System.currentTimeMillis()}")
        performanceTraces.startValuationEngineTrace(item.adSessionId, item.frontendContentSource.name)
        val layoutItemType = LayoutItemTypeModel.BOTTOM_BANNER
        val params = RemoteAdsParams(
            layoutItemTypeValue = layoutItemType.toLayoutItemType().number,
            positionValue = getAdPositionNumber(layoutItemType),
            userSession = cacheSessionDataSource.getVEContentRequestToken(),
        )

        // placementId fills the slot that the lockscreen path fills with the screen title, and the
        // screen item is a bare BOTTOM_BANNER with an empty list. That layout type is what makes
        // native ads get rejected further down.
        return requestValuationEngineContentItem(
            item.adSessionId,
            params,
            item.placementId,
            ScreenItemModel(LayoutItemTypeModel.BOTTOM_BANNER, emptyList()),
            userAction = null,
            connectionType = null,
        )
    }

    /**
     * The reply is checked in a fixed order: content item, then markup ad, then native ad. The
     * first one present is returned. A null userAction or connectionType falls back to PRE_CLICK
     * and to the current connection type.
     */
    suspend fun requestValuationEngineContentItem(
        adSessionId: String,
        param: RemoteAdsParams,
        placementId: String,
        screenItemModel: ScreenItemModel,
        userAction: UserActionModel?,
        connectionType: ConnectionTypeModel?,
    ): AdModel? {
        when (val response = fetchNetworkResult(remoteAdsDataSource, param)) {
            is NetworkResult.Success -> {
                Timber.d("CONTENT -VE- RESPONSE - SUCCESS ${System.currentTimeMillis()}")
                performanceTraces.stopValuationEngineTrace(adSessionId, false)
                val responseData = response.value
                // The returned session token is stored on every successful reply, even one with no
                // ad in it, so the next request reuses it.
                cacheSessionDataSource.setVEContentRequestToken(responseData.userSession)
                // An empty token means a new session was started by this request
                if (param.userSession.isEmpty()) {
                    // Records when this new session began; nothing is stored when the request
                    // already carried a token.
                    cacheSessionDataSource.setVERequestWithSessionStartTimestampInMillis(timeUtil.getCurrentTimeMillis())
                }
                val action = userAction ?: UserActionModel.PRE_CLICK
                val connType = connectionType ?: connectionTypeUtil.connectionType.toConnectionTypeModel()
                // A content item wins even if markup or native data is also present.
                if (responseData.hasContentItem())
                    return responseData.contentItem.toContentItemModel(
                        screenItemModel,
                        timeUtil,
                        placementId,
                        action,
                        connType,
                    )
                // Markup fields are copied one by one from the proto into MarkupAdModel.
                if (responseData.hasMarkupAd()) {
                    return MarkupAdModel(
                        auctionId = responseData.markupAd.auctionId,
                        crid = responseData.markupAd.crid,
                        contentType = responseData.markupAd.contentType,
                        height = responseData.markupAd.height,
                        width = responseData.markupAd.width,
                        isMraid = responseData.markupAd.isMraid,
                        markup = responseData.markupAd.markup,
                        publisherName = responseData.markupAd.publisherName,
                        impressionMetadata = responseData.markupAd.impressionMetadata,
                        showOnLockscreen = responseData.markupAd.showOnLockscreen,
                    )
                }
                // The else below pairs only with this check. When neither a content item nor a
                // markup ad matched and no native ad is present, the invalid-response log fires
                // and the method falls through to return null.
                if (responseData.hasNativeAd()) {
                    if (screenItemModel.layoutItemType == LayoutItemTypeModel.BOTTOM_BANNER) {
                        // A native ad for the bottom banner is only logged as an error, and the
                        // method then returns null.
                        Timber.e(Exception("AdaptiveBanner does not support VE native ads"))
                    } else {
                        return responseData.nativeAd.let {
                            // Native proto fields are copied into NativeAdModel, with the
                            // ad-choice settings nested in their own model.
                            val model = NativeAdModel(
                                id = it.id,
                                title = it.title,
                                description = it.description,
                                imageUrl = it.imageUrl,
                                ctaUrl = it.callToActionUrl,
                                ctaTitle = it.callToActionDescription,
                                source = it.source,
                                logoIconUrl = it.logoIconUrl,
                                clickEventTrackerUrls = it.clickTrackerUrlsList,
                                impressionEventTrackerUrls = it.impressionTrackerUrlsList,
                                adChoiceConfigModel = AdChoiceConfigModel(
                                    url = it.adChoiceConfig.adChoiceUrl,
                                    showOnLockscreen = it.adChoiceConfig.showOnLockscreen,
                                ),
                                showOnLockscreen = it.showOnLockscreen,

                            )
                            model
                        }
                    }
                } else {
                    // The layout type name is included in the log to show which slot received an
                    // empty or unrecognised reply.
                    Timber.d(Exception("Invalid or Empty response"), "Invalid response for valuation engine ${screenItemModel.layoutItemType.name}")
                }
            }

            is NetworkResult.Failure -> {
                // The true flag marks the trace as failed; the success branch passes false.
                performanceTraces.stopValuationEngineTrace(adSessionId, true)
                Timber.d("CONTENT -VE- RESPONSE - FAILURE ${System.currentTimeMillis()}")
                Timber.d(response.failureReason.error, "Valuation Engine - Error in response")
            }
        }
        // Reached after a network failure, a native ad for the bottom banner, or a reply that
        // contains none of the three ad kinds.
        return null
    }

    /**
     * This when is used as an expression with no else branch, so it must cover every AdModel
     * subtype. Content items and native ads take their layout variant from remote config. The
     * wrapped models copy screen, ad config and directive from the requesting item and are marked
     * as neither timed out nor fallback.
     */
    private fun AdModel.createContentType(item: AdContentItemModel): ContentType {
        return when (this) {
            is ContentItemModel -> ContentType.Sponsored(
                contentItemModel = this.copy(
                    layoutVariantType = remoteConfig.contentLayoutVariant.parseLayoutVariantType(),
                ),
            )
            is MarkupAdModel -> {
                // A markup ad gets a fresh random UUID as its id instead of the requesting item's
                // id.
                return ContentType.ValuationEngineMarkUpAd(
                    MarkupAdContentItemModel(
                        id = UUID.randomUUID().toString(),
                        screenModel = item.screenModel,
                        screenItem = item.screenItem,
                        adConfig = item.adConfig,
                        contentDirective = item.contentDirective,
                        isTimedOut = false,
                        markupAdModel = this,
                        layoutVariantType = LayoutItemTypeVariantModel.LayoutA, // Markup ads always use layout variant A.
                        isFallbackContent = false,
                        showOnLockscreen = showOnLockscreen,
                    ),
                )
            }
            is NativeAdModel -> ContentType.ValuationEngineNativeAd(
                nativeAdContentItem = NativeAdContentItemModel(
                    screenModel = item.screenModel,
                    screenItem = item.screenItem,
                    adConfig = item.adConfig,
                    contentDirective = item.contentDirective,
                    nativeAdModel = this.withLayoutItemTypeVariant(
                        remoteConfig.contentLayoutVariant.parseLayoutVariantType(),
                    ),
                    isTimedOut = false, isFallbackContent = false, showOnLockscreen = showOnLockscreen,
                ),

            )
        }
    }

    companion object {
        /**
         * MPU, BANNER, DOUBLE_CARD and BOTTOM_BANNER are sent as ABOVE_THE_FOLD. Any other layout
         * type is sent with the INVALID_POSITION number instead of failing.
         */
        private fun getAdPositionNumber(type: LayoutItemTypeModel): Int = when (type) {
            LayoutItemTypeModel.MPU,
            LayoutItemTypeModel.BANNER,
            LayoutItemTypeModel.DOUBLE_CARD,
            LayoutItemTypeModel.BOTTOM_BANNER,
            -> AdRequestMetadata.Position.ABOVE_THE_FOLD.number
            else -> AdRequestMetadata.Position.INVALID_POSITION.number
        }
    }
}
