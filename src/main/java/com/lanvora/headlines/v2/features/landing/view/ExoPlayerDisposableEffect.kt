/*
 * Cleanup result for the player effect: on dispose it detaches the stored observer from the
 * owner's lifecycle and then releases the player, which must not be used after this runs.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver,
    private val exoPlayerForeground: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        exoPlayerForeground.release()
    }
}
