/*
 * Holds the Nimbus ad controller for a composable and destroys that ad when the composable leaves
 * composition or its lifecycleOwner changes. The code that renders the ad passes the controller in
 * through setAdController; the effect registered in createAndRememberInstance later calls
 * disposeAd.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.adsbynimbus.render.AdController

class NimbusAdDisposer {

    companion object {
        @Composable
        fun createAndRememberInstance(
            lifecycleOwner: LifecycleOwner
        ): NimbusAdDisposer {
            // remember keeps a single disposer across recompositions, so the controller stored in
            // it lasts until disposal.
            val adDisposer = remember { NimbusAdDisposer() }
            DisposableEffect(lifecycleOwner) {
                onDispose {
                    adDisposer.disposeAd()
                }
            }
            return adDisposer
        }
    }

    private var adController: AdController? = null

    fun setAdController(adController: AdController?) {
        this.adController = adController
    }

    fun disposeAd() {
        // If no controller was set, nothing is destroyed.
        adController?.destroy()
    }
}
