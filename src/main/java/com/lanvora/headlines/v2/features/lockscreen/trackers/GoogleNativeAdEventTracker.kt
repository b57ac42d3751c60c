/*
 * Sends each lockscreen ad content event to the right tracking channel. Load success and load
 * failure go to the analytics strategy as named events tagged with the frontend source name.
 * Impressions go to the ad event tracker and also fire an image pixel through the pixel
 * repository. Every other event goes only to the ad event tracker.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

class GoogleNativeAdEventTracker @Inject constructor(
    private val adEventTracker: AdEventTracker,
    private val strategy: AnalyticsStrategy,
    private val mediaOceanPixelRepository: MediaOceanPixelRepository,
) {
    suspend fun trackAdEvent(adContentEvent: AdContentEvent, frontendSourceModel: FrontendSourceModel) {
        when (adContentEvent) {
            is AdContentEvent.OnAdLoaded -> {
                strategy.track(AnalyticsEvent("c_ad_loadfinish", mapOf("source" to frontendSourceModel.name)))
                return
            }
            is AdContentEvent.OnAdFailedToLoad -> {
                // A null error message is reported as an empty app_error value, so the key is
                // always present in the map.
                var error = ""
                adContentEvent.errorMessage?.let {
                    error = it
                }
                val map = mapOf("source" to frontendSourceModel.name, "app_error" to error)
                strategy.track(AnalyticsEvent("c_ad_loadfail", map))
                return
            }
            // This branch catches every remaining event type except impressions, so only an
            // impression reaches the code after the when.
            !is AdContentEvent.OnAdImpression -> {
                adEventTracker.trackAdContentEvent(adContentEvent, null)
                return
            }
            else -> {}
        }
        // Impressions are tracked as ad events and additionally reported as a pixel
        adEventTracker.trackAdContentEvent(adContentEvent, null)
        mediaOceanPixelRepository.sendImagePixel(adContentEvent.adContentItem)
    }
}
