/*
 * Requests native ads from the Google Mobile Ads SDK and reports results in two ways. The loaded
 * ad, or null on failure, goes to the callback passed to each loadAd call. Load, failure,
 * impression, click and request events go into one shared channel, which observeEvents exposes as
 * a flow. loadAd sets up an AdLoader with a listener and the AdChoices placement, then sends
 * either an AdMob or an Ad Manager request, chosen by ad type, with the consent string attached.
 */
package com.lanvora.headlines.v2.ads.google.datasource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import androidx.core.os.bundleOf
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.lanvora.headlines.v2.ads.google.GoogleAdLayoutType
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdContentEvent
import com.lanvora.headlines.v2.ads.google.GoogleNativeAdType
import com.lanvora.headlines.v2.ads.google.addIabPrivacyString
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

internal class RemoteNativeDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Unlimited channel: trySend always succeeds and events are buffered until a collector receives them.
     */
    private val channelFlow: Channel<GoogleNativeAdContentEvent> = Channel(Channel.UNLIMITED)

    /**
     * receiveAsFlow reads from the single channel, so with several collectors each event reaches
     * only one of them. Events sent before anyone collects stay buffered until received.
     */
    fun observeEvents(): Flow<GoogleNativeAdContentEvent> {
        return channelFlow.receiveAsFlow()
    }

    fun loadAd(
        placementId: String,
        layoutType: GoogleAdLayoutType,
        consentString: String?,
        adType: GoogleNativeAdType,
        onAdCallback: (NativeAd?) -> Unit
    ) {

        Timber
            .tag("GoogleNativeAd")
            .d("Refreshing Ad - ($layoutType) [$placementId]")

        // forNativeAd hands the ad object to the callback, while the listener below only emits
        // events to the channel.
        val adLoader = AdLoader.Builder(context, placementId)
            .forNativeAd { nativeAd ->
                onAdCallback(nativeAd)
            }
            .withAdListener(
                object : AdListener() {
                    // The OnAdLoaded event carries no ad or placement, so collectors must get the
                    // ad itself from the loadAd callback.
                    override fun onAdLoaded() {
                        Timber
                            .tag("GoogleNativeAd")
                            .d("Ad loaded - ($layoutType) [$placementId]")
                        channelFlow.trySend(
                            GoogleNativeAdContentEvent.OnAdLoaded
                        )
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Timber
                            .tag("GoogleNativeAd")
                            .d("Ad failed to load - ($layoutType) [$placementId]: $error")
                        // Failure is reported as null through the same callback that receives ads,
                        // so callers must treat null as a failed load. The error message travels
                        // only in the channel event.
                        onAdCallback(null)
                        channelFlow.trySend(
                            GoogleNativeAdContentEvent.OnAdFailedToLoad(
                                error.message
                            )
                        )
                    }

                    override fun onAdImpression() {
                        Timber
                            .tag("GoogleNativeAd")
                            .d("Ad impression - ($layoutType) [$placementId]")
                        // Impression and click events carry placementId and layoutType so
                        // collectors can tell which slot they belong to.
                        channelFlow.trySend(
                            GoogleNativeAdContentEvent.OnAdImpression(
                                placementId,
                                layoutType
                            )
                        )
                    }

                    override fun onAdClicked() {
                        // Unlike the other callbacks, this one emits its event before logging.
                        channelFlow.trySend(
                            GoogleNativeAdContentEvent.OnAdClicked(
                                placementId,
                                layoutType
                            )
                        )
                        Timber
                            .tag("GoogleNativeAd")
                            .d("Ad clicked - ($layoutType) [$placementId]")
                    }
                }
            )

        val builderOptionS = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()

        // The options go onto the builder before build, so the built loader uses the top-right
        // AdChoices placement.
        adLoader.withNativeAdOptions(builderOptionS)

        // Build the AdLoader
        val builtAdLoader = adLoader.build()

        Timber
            .tag("GoogleNativeAd")
            .d("Loading ad - ($layoutType) [$placementId]")

        // The when is exhaustive over GoogleNativeAdType, so adding a constant to that enum
        // requires a new branch here.
        when (adType) {
            GoogleNativeAdType.ADMOB -> {
                Timber
                    .tag("GoogleNativeAd")
                    .d("Load - ADMOB AD - ($layoutType) [$placementId]")
                // For AdMob, the consent string is attached through the addIabPrivacyString
                // builder extension.
                builtAdLoader.loadAd(
                    AdRequest.Builder().addIabPrivacyString(consentString)
                        .build()
                )
            }

            GoogleNativeAdType.GAM -> {
                Timber
                    .tag("GoogleNativeAd")
                    .d("Load - GAM AD - ($layoutType) [$placementId]")
                // For Ad Manager, the consent string goes into a network extras bundle for
                // AdMobAdapter under the key IABUSPrivacy_String. bundleOf stores it as given,
                // including a null value.
                builtAdLoader.loadAd(
                    AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(
                            AdMobAdapter::class.java,
                            bundleOf(
                                "IABUSPrivacy_String" to consentString
                            )
                        )
                        .build()
                )
            }
        }
    }

    /**
     * Only emits OnAdRequest; loading happens elsewhere, and the event is buffered until collected.
     */
    fun sendAdRequestEvent(layoutType: GoogleAdLayoutType, placementId: String) {
        channelFlow.trySend(
            GoogleNativeAdContentEvent.OnAdRequest(
                placementId,
                layoutType
            )
        )
    }
}
