/*
 * Turns a displayed ad item into query parameters and sends them as an image pixel request through
 * the remote data source, logging the outcome. processFlashTalkingPixel chooses a path by the
 * item's type and skips the item when its flashTalking settings are disabled. Otherwise it packs
 * provider, transaction id, network name and size into FlashTalkingPixelParams and launches
 * makeImagePixelCall. That method merges those params with config and device values into a single
 * map. Network failures are logged, not thrown.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.flashtalking

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.data.network.datasource.flashtalking.RemoteFlashTalkingDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking.FlashTalkingConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking.FlashTalkingPixelParams

import java.util.UUID

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class FlashTalkingPixelRepository(
    private val remoteFlashTalkingDataSource: RemoteFlashTalkingDataSource,
    private val appInfoUtil: AppInfoUtil,
    private val deviceInfoUtil: DeviceInfoUtil
) {
    /**
     * Sends one pixel request and returns Unit either way, so callers cannot tell whether the
     * report succeeded.
     */
    suspend fun makeImagePixelCall(flashTalkingPixelParams: FlashTalkingPixelParams, flashTalkingConfigModel: FlashTalkingConfigModel) {
        // Must run before the map is built, because the map reads the app version and app name
        // from appInfoUtil.
        appInfoUtil.loadAppInfo()
        // The l3, pub_geo and traffic_source_type values are fixed literals. pub_ts and cb each
        // call getTimestamp separately, so the two values can differ if the clock ticks between
        // the calls.
        val flashParams = mapOf(
            PARAM_PID to flashTalkingConfigModel.providerId,
            PARAM_TID to PARAM_TID_VALUE,
            PARAM_L1 to flashTalkingPixelParams.placementName,
            PARAM_L2 to flashTalkingPixelParams.adProvider,
            PARAM_L3 to "firstNews",
            PARAM_L4 to appInfoUtil.getAppVersion(),
            PARAM_L5 to deviceInfoUtil.getScreenLayout(),
            PARAM_PUB_APP to appInfoUtil.getAppName(),
            PARAM_UTID to flashTalkingPixelParams.transactionId,
            PARAM_UID to deviceInfoUtil.getDeviceId(),
            PARAM_UIP to flashTalkingConfigModel.publicIP,
            PARAM_PUB_TS to deviceInfoUtil.getTimestamp(),
            PARAM_CB to deviceInfoUtil.getTimestamp(),
            PARAM_CREATIVE_TYPE to PARAM_CREATIVE_TYPE_VALUE,
            PARAM_PUB_GEO to "US",
            PARAM_TRAFFIC_SOURCE to "organic",
            PARAM_PUB_ADSIZE to flashTalkingPixelParams.adSize
        )
        // The when covers both NetworkResult cases, and each case only writes a log line.
        when (val result = remoteFlashTalkingDataSource.setImagePixel(flashParams)) {
            is NetworkResult.Success -> {
                Timber.i("Flash Talking Successfully Reported")
            }
            is NetworkResult.Failure -> {
                // Logged at debug level with the throwable attached, so a failed report never
                // reaches the caller.
                Timber.d(result.error.throwable, "Flash Talking Failed with error")
            }
        }
    }

    /**
     * Suspends so it can read the caller's coroutineContext, which each launched request is bound
     * to.
     */
    suspend fun processFlashTalkingPixel(it: AdContentItemModel) {
        when (it) {
            is SdkAdContentItemModel -> {
                if (!it.settings.flashTalking.isDisabled) {
                    val flashTalkingPixelParams = FlashTalkingPixelParams(
                        it.adProvider,
                        it.transactionId,
                        it.adUnit.adNetwork.name,
                        it.adSize
                    )
                    // The launched job becomes a child of the caller's Job, so this function
                    // returns right after launching. The caller's coroutine still waits for the
                    // request before it completes, and cancelling the caller cancels the request.
                    CoroutineScope(coroutineContext).launch {
                        makeImagePixelCall(
                            flashTalkingPixelParams,
                            it.settings.flashTalking
                        )
                    }
                }
            }
            is MarkupAdContentItemModel -> {
                if (!it.settings.flashTalking.isDisabled) {
                    val flashTalkingPixelParams = FlashTalkingPixelParams(
                        it.adUnit.adProvider,
                        UUID.randomUUID().toString(),
                        it.adUnit.adNetwork.name,
                        "${it.adSize.width}x${it.adSize.height}"
                    )
                    CoroutineScope(coroutineContext).launch {
                        makeImagePixelCall(
                            flashTalkingPixelParams,
                            it.settings.flashTalking
                        )
                    }
                }
            }
            is NativeAdContentItemModel -> {
                //Not implemented
            }
        }
    }

    /**
     * Query keys and fixed values used to build the map in makeImagePixelCall.
     */
    companion object {
        private const val PARAM_PID = "pid"
        private const val PARAM_TID = "tid"
        private const val PARAM_L1 = "l1"
        private const val PARAM_L2 = "l2"
        private const val PARAM_L3 = "l3"
        private const val PARAM_L4 = "l4"
        private const val PARAM_L5 = "l5"
        private const val PARAM_PUB_APP = "pub_app"
        private const val PARAM_UTID = "utid"
        private const val PARAM_UID = "uid"
        private const val PARAM_UIP = "uip"
        private const val PARAM_PUB_TS = "pub_ts"
        private const val PARAM_CB = "cb"
        private const val PARAM_CREATIVE_TYPE = "creative_type"
        private const val PARAM_CREATIVE_TYPE_VALUE = "display"
        private const val PARAM_PUB_GEO = "pub_geo"
        private const val PARAM_TRAFFIC_SOURCE = "traffic_source_type"
        private const val PARAM_PUB_ADSIZE = "pub_adsize"
        private const val PARAM_TID_VALUE = "InApp"
    }

}
