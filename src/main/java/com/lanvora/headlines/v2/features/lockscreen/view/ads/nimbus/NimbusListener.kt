/*
 * Forwards the base listener's hooks to the onAdContentEvent callback as AdContentEvents, each
 * built from the SdkAdContentItemModel the listener was created with. Loaded and failed events
 * send a copy of that item carrying the transaction id or the error. Click and impression events
 * send it unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import androidx.compose.runtime.MutableState
import com.adsbynimbus.render.AdController
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdError
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

internal class NimbusListener(
    private val sdkAdContentItem: SdkAdContentItemModel,
    showBackgroundState: MutableState<Boolean>?,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    onRendered: (AdController) -> Unit
) : NimbusBaseListener(
    showBackgroundState = showBackgroundState,
    onAdRendered = onRendered
) {

    /**
     * The base class sets the transaction id before calling this hook, so the copy never carries
     * an empty id.
     */
    override fun onAdLoaded() {
        onAdContentEvent(
            AdContentEvent.OnAdLoaded(
                adContentItem = sdkAdContentItem.copy(transactionId = getTransactionId())
            )
        )
    }

    /**
     * The error is stored on the copied item, and its message is also passed separately as
     * errorMessage.
     */
    override fun onAdFailed(error: AdError) {
        onAdContentEvent(
            AdContentEvent.OnAdFailedToLoad(
                adContentItem = sdkAdContentItem.copy(error = error),
                errorMessage = error.message
            )
        )
    }

    override fun onAdClicked() {
        // Every click is reported as the Regular variant.
        onAdContentEvent(AdContentEvent.OnAdClicked.Regular(sdkAdContentItem))
    }

    override fun onAdImpression() {
        onAdContentEvent(AdContentEvent.OnAdImpression(sdkAdContentItem))
    }
}
