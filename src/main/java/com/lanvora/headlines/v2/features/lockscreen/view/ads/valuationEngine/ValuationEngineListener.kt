/*
 * Turns the base listener's ad callbacks for one markup ad content item into AdContentEvent
 * values. Each event carries that item and is handed to the supplied handler, so the receiver
 * knows which ad fired.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

class ValuationEngineListener(
    private val markupAdContentItem: MarkupAdContentItemModel,
    private val onMarkupAdEvent: (AdContentEvent) -> Unit
) : ValuationEngineBaseListener() {
    /**
     * The click URL is forwarded unchanged; picture and video clicks map to separate Mraid
     * subtypes.
     */
    override fun onPictureAdClicked(url: String) {
        onMarkupAdEvent(AdContentEvent.OnAdClicked.Mraid.Picture(markupAdContentItem, url))
    }

    override fun onVideoAdClicked(url: String) {
        onMarkupAdEvent(AdContentEvent.OnAdClicked.Mraid.Video(markupAdContentItem, url))
    }

    override fun onAdImpression() = onMarkupAdEvent(AdContentEvent.OnAdImpression(markupAdContentItem))

    /**
     * Only the throwable's message, which may be null, reaches the event.
     */
    override fun onAdLoadFailed(error: Throwable) {
        onMarkupAdEvent(AdContentEvent.OnAdFailedToLoad(markupAdContentItem, error?.message))
    }

    override fun onAdLoadFinished() {
        onMarkupAdEvent(AdContentEvent.OnAdLoaded(markupAdContentItem))
    }

    override fun onAdLoadStarted() {
        onMarkupAdEvent(AdContentEvent.OnAdStartedLoading(markupAdContentItem))
    }
}
