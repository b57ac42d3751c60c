/*
 * Turns bottom adaptive banner lifecycle events into analytics events, and on impressions also
 * sends an image pixel through MediaOceanPixelRepository. trackEvent picks the event name by event
 * subtype, builds the parameters from the banner model with toEventParams and sends them with the
 * injected strategy. Load failures go through the shared trackLoadFail helper from
 * BaseAdEventTracker, and any subtype not listed is ignored.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import javax.inject.Inject

import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

class AdaptiveBannerEventTracker @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val mediaOceanPixelRepository: MediaOceanPixelRepository
) : BaseAdEventTracker() {

    suspend fun trackEvent(event: AdaptiveBannerEvent) {
        when (event) {
            is AdaptiveBannerEvent.OnAdaptiveBannerOpportunity -> {
                firebaseAnalyticsStrategy.track(AnalyticsEvent("c_ad_opportunity", event.adaptiveBannerModel.toEventParams()))
            }

            is AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading -> {
                firebaseAnalyticsStrategy.track(AnalyticsEvent("c_ad_request", event.adaptiveBannerModel.toEventParams()))
            }

            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.Regular -> {
                firebaseAnalyticsStrategy.track(AnalyticsEvent("c_ad_click", event.adaptiveBannerModel.toEventParams()))
            }

            is AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad -> {
                // The failure event's model may be null, and then no load-fail event is sent,
                // because the parameters cannot be built without it.
                event.adaptiveBannerModel?.let {
                    trackLoadFail(firebaseAnalyticsStrategy, it.toEventParams())
                }
            }

            is AdaptiveBannerEvent.OnAdaptiveBannerImpression -> {
                // The view event is sent before the pixel, so it is already recorded even if
                // sendImagePixel throws.
                firebaseAnalyticsStrategy.track(AnalyticsEvent("c_ad_view", event.adaptiveBannerModel.toEventParams()))
                mediaOceanPixelRepository.sendImagePixel(event.adaptiveBannerModel)
            }

            is AdaptiveBannerEvent.OnAdaptiveBannerLoaded -> {
                firebaseAnalyticsStrategy.track(AnalyticsEvent("c_ad_loadfinish", event.adaptiveBannerModel.toEventParams()))
            }

            else -> Unit
        }
    }

    companion object {
        private const val BOTTOM_BANNER = "BOTTOM_BANNER"

        /**
         * Every event gets the same keys. "type" and "ad_placement" are both the fixed
         * BOTTOM_BANNER value, "is_fallback" and "cache" are always "false", "source" is the enum
         * constant's name and the index is converted to a string.
         */
        private fun AdaptiveBannerModel.toEventParams(): Map<String, String> {
            return mapOf(
                "source" to frontendContentSource.name,
                "placement_id" to placementId,
                "type" to BOTTOM_BANNER,
                "id" to adUnitId,
                "index" to index.toString(),
                "is_fallback" to false.toString(),
                "cache" to false.toString(),
                "ad_placement" to BOTTOM_BANNER
            )
        }
    }
}
