/*
 * Maps MRAID ad callbacks for one adaptive banner onto AdaptiveBannerEvent values, each tagged
 * with the banner model given at construction, and passes them to the handler.
 * ValuationEngineAdaptiveBanner builds a new one each time its container content runs and hands it
 * to MraidSdkManager.loadAd.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner

import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBaseListener
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

class ValuationEngineAdaptiveBannerListener(
    private val adaptiveBannerModel: AdaptiveBannerModel,
    private val onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit
) : ValuationEngineBaseListener() {
    /**
     * The click URL goes into the event's uri field; picture and video clicks use separate Mraid
     * subtypes.
     */
    override fun onPictureAdClicked(url: String) {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerClicked.Mraid.Picture(
            adaptiveBannerModel = adaptiveBannerModel,
            uri = url
        ))
    }

    override fun onVideoAdClicked(url: String) {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerClicked.Mraid.Video(
            adaptiveBannerModel = adaptiveBannerModel,
            uri = url
        ))
    }

    override fun onAdImpression() {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerImpression(adaptiveBannerModel))
    }

    /**
     * Only the error message, possibly null, is carried in the event.
     */
    override fun onAdLoadFailed(error: Throwable) {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad(adaptiveBannerModel, error?.message))
    }

    override fun onAdLoadFinished() {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerLoaded(adaptiveBannerModel))
    }

    /**
     * Started, finished and failed loads each produce their own event type, so the handler can
     * track the banner's load state.
     */
    override fun onAdLoadStarted() {
        onAdaptiveBannerEvent(AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(adaptiveBannerModel))
    }
}
