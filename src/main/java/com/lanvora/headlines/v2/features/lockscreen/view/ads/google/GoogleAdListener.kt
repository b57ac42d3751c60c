/*
 * Turns Google Mobile Ads callbacks for one SDK ad item into AdContentEvent values and passes them
 * to onAdContentEvent. Each override wraps the same sdkAdContentItem, so the receiver knows which
 * item the callback came from. Only a successful load touches the optional showBackgroundState.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

class GoogleAdListener(
    private val sdkAdContentItem: SdkAdContentItemModel,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    private val showBackgroundState: MutableState<Boolean>?,
) : AdListener() {

    // Ad loaded: report it and hide the placeholder background
    override fun onAdLoaded() {
        onAdContentEvent(AdContentEvent.OnAdLoaded(sdkAdContentItem))
        // With a null state the write is skipped and only the event is sent.
        showBackgroundState?.value = false
    }

    // Ad opened
    override fun onAdOpened() {
        onAdContentEvent(AdContentEvent.OnAdOpened(sdkAdContentItem))
    }

    /**
     * Only the error message is passed on.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The code and domain of the LoadAdError never reach the event.
        onAdContentEvent(
            AdContentEvent.OnAdFailedToLoad(
                sdkAdContentItem,
                loadAdError.message,
            )
        )
    }

    // Ad impression recorded
    override fun onAdImpression() {
        onAdContentEvent(AdContentEvent.OnAdImpression(sdkAdContentItem))
    }

    // Ad clicked
    override fun onAdClicked() {
        // Every click here is reported as the Regular variant.
        onAdContentEvent(AdContentEvent.OnAdClicked.Regular(sdkAdContentItem))
    }

}
