/*
 * Builds and fires a tracking pixel request for ad and content items shown on the lockscreen,
 * gated by a remote config switch. sendImagePixel picks fields by the item's runtime type in
 * buildPixelParams, then on the IO scope turns them into a query map through toPixelParams and
 * hands the finished URL to the URL event tracker. The remote config is read once for the switch
 * and again inside the coroutine for the pixel URL and in toPixelParams for the provider id. Items
 * of any type not handled send nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.mediaocean.MediaOceanPixelParams
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import com.lanvora.headlines.v2.core.extensions.EMPTY
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaOceanPixelRepository @Inject constructor(
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
    private val urlEventTracker: UrlEventTracker,
    @CoroutineScopeIo private val ioScope: CoroutineScope,
) {

    fun sendImagePixel(contentData: Any?) {
        // The == true check treats a missing config or a null flag the same as disabled.
        if (headlinesRemoteConfig.mediaOceanConfig?.enabled == true) {
            // Params are built on the calling thread before launching, so an unsupported item
            // returns here without starting a coroutine.
            val p = buildPixelParams(contentData) ?: return

            // Reading app and device info in toPixelParams and building the URL happen on the IO
            // scope, not on the caller's thread.
            ioScope.launch {
                val params = toPixelParams(p)
                // Each entry is turned into "key=value" with the value URL-encoded, and the entries
                // are joined with "&". For example, pid 5 and tid InApp give
                // "?pid=5&tid=InApp&...".
                val pixelUrl = headlinesRemoteConfig.mediaOceanConfig?.pixelUrl + "?" +
                    params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }

                urlEventTracker.trackUrls(listOf(pixelUrl))
            }
        }
    }

    /**
     * Returns null for every type not listed, which sendImagePixel takes as nothing to send. when
     * takes the first matching branch, so if either ad model is a subtype of ContentItemModel it
     * must stay above that branch.
     */
    private fun buildPixelParams(contentData: Any?) =
        when (contentData) {
            is SdkAdContentItemModel -> {
                MediaOceanPixelParams(
                    placementName = contentData.screenTitle,
                    adProvider = contentData.contentDirective.contentSource.name,
                    transactionId = contentData.transactionId,
                    creativeType = contentData.screenItem.layoutItemType.name,
                    adSize = contentData.getAdSize(),
                )
            }

            is NativeAdContentItemModel -> {
                // Each call makes a fresh random UUID, so two pixels for the same native ad carry
                // different transaction ids; the creative type is sent empty.
                MediaOceanPixelParams(
                    placementName = contentData.screenTitle,
                    adProvider = contentData.contentDirective.contentSource.name,
                    transactionId = UUID.randomUUID().toString(),
                    creativeType = String.EMPTY,
                    adSize = "native",
                )
            }

            is AdaptiveBannerModel -> {
                // Banners use their ad unit id as placement and their ad session id as transaction
                // id.
                MediaOceanPixelParams(
                    placementName = contentData.adUnitId,
                    adProvider = contentData.frontendContentSource.name,
                    transactionId = contentData.adSessionId,
                    creativeType = "BANNER",
                    adSize = "display",
                )
            }

            is ContentItemModel -> {
                // Plain content items use their own id as transaction id and their layout type
                // name as creative type.
                MediaOceanPixelParams(
                    placementName = contentData.contentPlacement,
                    adProvider = contentData.contentSource.name,
                    transactionId = contentData.id,
                    creativeType = contentData.layoutItemTypeModel.name,
                    adSize = "native",
                )
            }

            else -> null
        }

    /**
     * Builds the query parameters of the MediaOcean pixel call.
     **/
    fun toPixelParams(params: MediaOceanPixelParams): Map<String, String> {
        // toString on a null providerId, or on a missing config, yields the text "null" rather
        // than throwing.
        val publisherId = headlinesRemoteConfig.mediaOceanConfig?.providerId.toString()
        val tagId = PARAM_TID_VALUE

        // Only the free-text values get '=' replaced with '-', ahead of the URL encoding in
        // sendImagePixel; for example placement "top=1" becomes "top-1". The version,
        // manufacturer, package name, ids and timestamps are passed unchanged.
        val layer1 = params.placementName.replace("=", "-") // Placement ID
        val layer2 = params.adProvider.replace("=", "-") // Ad Provider
        // The app state is the flavor name, as in the FlashTalking pixel.
        val layer3 = "firstNews" // App State
        val layer4 = appInfoUtil.getAppVersion() // app version
        val layer5 = deviceInfoUtil.getManufacturer() // Device manufacturer

        // mapOf keeps insertion order, so the query lists pid, tid, l1 to l5, then the remaining
        // keys in the order written here. The timestamp is fetched twice, once for pub_ts and once
        // for cb, so the two values can differ.
        return mapOf(
            PARAM_PID to publisherId,
            PARAM_TID to tagId,
            PARAM_L1 to layer1,
            PARAM_L2 to layer2,
            PARAM_L3 to layer3,
            PARAM_L4 to layer4,
            PARAM_L5 to layer5,

            PARAM_PUB_APP to appInfoUtil.getPackageName(),
            PARAM_UTID to params.transactionId, // Transaction ID
            PARAM_UID to deviceInfoUtil.getDeviceId(),
            PARAM_PUB_TS to deviceInfoUtil.getTimestamp(),
            PARAM_CB to deviceInfoUtil.getTimestamp(),
            PARAM_CREATIVE_TYPE to params.creativeType.replace("=", "-"),
            PARAM_TRAFFIC_SOURCE to "organic",
            PARAM_PUB_ADSIZE to params.adSize.replace("=", "-"),
        )
    }

    companion object {
        /**
         * Sent as tid on every pixel, whatever the item type.
         */
        private const val PARAM_TID_VALUE = "InApp"

        private const val PARAM_L1 = "l1"
        private const val PARAM_L2 = "l2"
        private const val PARAM_L3 = "l3"
        private const val PARAM_L4 = "l4"
        private const val PARAM_L5 = "l5"

        private const val PARAM_PID = "pid"
        private const val PARAM_TID = "tid"
        private const val PARAM_PUB_APP = "pub_app"
        private const val PARAM_PUB_TS = "pub_ts"
        private const val PARAM_CB = "cb"
        private const val PARAM_UTID = "utid"
        private const val PARAM_UID = "uid"
        private const val PARAM_TRAFFIC_SOURCE = "traffic_source_type"
        private const val PARAM_CREATIVE_TYPE = "creative_type"
        private const val PARAM_PUB_ADSIZE = "pub_adsize"
    }
}
