package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import timber.log.Timber

/**
 * Subclasses implement the typed callbacks; dispatch from raw SDK events lives only in the final
 * invoke below.
 */
abstract class ValuationEngineBaseListener : (MraidSdkEvent) -> Unit {

    /**
     * Called when the ad load failed.
     * @param error is the reason why the ad failed
     */
    abstract fun onAdLoadFailed(error: Throwable)

    /**
     * Called when a picture ad was clicked.
     *
     * @param url is the picture url that was clicked
     */
    abstract fun onPictureAdClicked(url: String)

    /**
     * Called when a video ad was clicked.
     *
     * @param url is the video url that was clicked
     */
    abstract fun onVideoAdClicked(url: String)

    /**
     * Called when the ad has finished loading.
     */
    abstract fun onAdLoadFinished()

    /**
     * Called when the ad has started loading.
     */
    abstract fun onAdLoadStarted()

    /**
     * Called when an ad impression is reported.
     */
    abstract fun onAdImpression()

    /**
     * Final so every subclass gets the same routing and failure logging.
     */
    final override fun invoke(mraidSdkEvent: MraidSdkEvent) {
        // Any MraidSdkEvent subtype not matched below is ignored without a callback.
        when (mraidSdkEvent) {
            is MraidSdkEvent.AdLoadFailed -> {
                // Logged here before delegating, so failures are recorded even if the override
                // ignores them.
                Timber.e(mraidSdkEvent.error)
                onAdLoadFailed(mraidSdkEvent.error)
            }
            is MraidSdkEvent.AdClicked.Picture -> onPictureAdClicked(mraidSdkEvent.pictureUrl)
            is MraidSdkEvent.AdClicked.Video -> onVideoAdClicked(mraidSdkEvent.videoUrl)
            is MraidSdkEvent.AdLoadFinished -> onAdLoadFinished()
            is MraidSdkEvent.AdLoadStarted -> onAdLoadStarted()
            is MraidSdkEvent.AdImpression -> onAdImpression()
            else -> {}
        }
    }
}
