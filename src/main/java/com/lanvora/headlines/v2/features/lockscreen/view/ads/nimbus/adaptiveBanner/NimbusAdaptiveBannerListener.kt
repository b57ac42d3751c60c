/*
 * Turns Nimbus ad callbacks into AdaptiveBannerEvent values that carry the banner model the
 * listener was built with, so every event identifies its placement. The base listener is given
 * null and the controller callback supplied by the caller.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner

import com.adsbynimbus.render.AdController
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdError
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusBaseListener
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

class NimbusAdaptiveBannerListener(
    private val adaptiveBannerModel: AdaptiveBannerModel,
    private val onAdEvent: (event: AdaptiveBannerEvent) -> Unit,
    onAdController: (adController: AdController) -> Unit,
) : NimbusBaseListener(
    null,
    onAdController
) {
    /**
     * A click is always reported as the Regular variant of the clicked event.
     */
    override fun onAdClicked() {
        onAdEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerClicked.Regular(
                adaptiveBannerModel = adaptiveBannerModel,
            )
        )
    }

    /**
     * Only the error's message is forwarded; the rest of AdError is not passed on.
     */
    override fun onAdFailed(e: AdError) {
        onAdEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad(
                adaptiveBannerModel = adaptiveBannerModel,
                errorMessage = e.message
            )
        )
    }

    override fun onAdLoaded() {
        onAdEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerLoaded(
                adaptiveBannerModel = adaptiveBannerModel,
            )
        )
    }

    /**
     * Impressions are reported separately from loads, so a loaded banner produces its own later
     * impression event.
     */
    override fun onAdImpression() {
        onAdEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerImpression(
                adaptiveBannerModel = adaptiveBannerModel,
            )
        )
    }
}
