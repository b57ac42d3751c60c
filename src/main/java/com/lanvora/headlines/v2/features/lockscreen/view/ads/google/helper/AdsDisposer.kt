/*
 * Ties a BaseAdView to a Compose composition so the view is destroyed when the effect is disposed.
 * The composable factory remembers one instance and registers the cleanup, and callers hand the
 * view to attach, which also records it in AdsHolder.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.BaseAdView
import timber.log.Timber

class AdsDisposer internal constructor() {

    private var baseAdView: BaseAdView? = null

    fun attach(baseAdView: BaseAdView?) {
        this.baseAdView = baseAdView
        AdsHolder.addAd(baseAdView)
    }

    companion object {
        @Composable
        fun createAndRememberInstance(
            lifecycleOwner: LifecycleOwner,
        ): AdsDisposer {
            val adDisposer = remember { AdsDisposer() }
            // Keyed on lifecycleOwner, so a new owner disposes the old effect and destroys the
            // attached view, while the remembered instance stays the same.
            DisposableEffect(lifecycleOwner) {
                onDispose {
                    disposeAd(adDisposer)
                }
            }
            return adDisposer
        }

        private fun disposeAd(adsBannerDisposer: AdsDisposer) {
            adsBannerDisposer.baseAdView?.run {
                (parent as ViewGroup).removeAllViews()
                removeAllViews()
                destroy()
            } ?: Timber.w("Ad not added for disposal. Possible memory leak")
            adsBannerDisposer.baseAdView = null
        }
    }
}
