/*
 * Relays Google AdListener callbacks for one adaptive banner as AdaptiveBannerEvent values tagged
 * with its AdaptiveBannerModel. GoogleAdAdaptiveBanner installs it on each banner view it creates
 * and passes in the container's showBackgroundState. Only onAdLoaded writes that state.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

class GoogleAdaptiveBannerListener(
    private val adaptiveBannerModel: AdaptiveBannerModel,
    private val onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
    private val showBackgroundState: MutableState<Boolean>?,
) : AdListener() {

    // Banner loaded: report it and hide the placeholder background
    override fun onAdLoaded() {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerLoaded(adaptiveBannerModel))
        // If no state was passed, the write is skipped and only the event is sent.
        showBackgroundState?.value = false
    }

    // Banner opened
    override fun onAdOpened() {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerOpened(adaptiveBannerModel))
    }

    /**
     * Only the LoadAdError message is carried into the event, next to the model, and its code is
     * dropped.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        onAdaptiveBannerEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad(
                adaptiveBannerModel,
                loadAdError.message,
            )
        )
    }

    // Banner impression recorded
    override fun onAdImpression() {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerImpression(adaptiveBannerModel))
    }

    // Banner clicked
    override fun onAdClicked() {
        // Clicks from this listener are always reported as the Regular variant.
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerClicked.Regular(adaptiveBannerModel))
    }

}
