/*
 * Compose-scoped cleanup for a native ad and the NativeAdView that shows it. The composable
 * factory returns a remembered instance, and its dispose effect tears down whatever attach last
 * stored. attach also registers both objects weakly in AdsHolder, so a global disposeAll can reach
 * them too.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import timber.log.Timber

class NativeAdsDisposer internal constructor() {

    private var nativeAdView: NativeAdView? = null
    private var nativeAd: NativeAd? = null

    /**
     * A second call replaces the stored pair, and only the latest pair is destroyed on dispose,
     * though every pair stays registered in AdsHolder.
     */
    fun attach(nativeAdView: NativeAdView, nativeAd: NativeAd) {
        Timber.d("onAdCreated - ${hashCode()}")
        this.nativeAdView = nativeAdView
        this.nativeAd = nativeAd
        AdsHolder.addNativeAdView(nativeAdView)
        AdsHolder.addNativeAd(nativeAd)
    }

    companion object {
        @Composable
        fun createAndRememberInstance(
            lifecycleOwner: LifecycleOwner,
        ): NativeAdsDisposer {
            val adDisposer = remember { NativeAdsDisposer() }
            DisposableEffect(lifecycleOwner) {
                onDispose {
                    disposeAd(adDisposer)
                }
            }
            return adDisposer
        }

        private fun disposeAd(adsBannerDisposer: NativeAdsDisposer) {
            Timber.d("onDisposeAd - ${adsBannerDisposer.hashCode()}")
            adsBannerDisposer.nativeAdView?.run {
                (parent as ViewGroup).removeAllViews()
                removeAllViews()
                destroy()
            } ?: Timber.w("Ad not added for disposal. Possible memory leak")
            adsBannerDisposer.nativeAdView = null
            // The NativeAd is destroyed separately from its view, even when no view was attached.
            adsBannerDisposer.nativeAd?.destroy()
            adsBannerDisposer.nativeAd = null
        }
    }
}
