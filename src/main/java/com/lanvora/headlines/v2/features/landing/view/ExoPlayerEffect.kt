/*
 * Disposable-effect body that ties the player to a lifecycle owner. Each run creates a fresh
 * ExoPlayerLifecycleObserver, registers it with the owner, and returns an
 * ExoPlayerDisposableEffect holding that same observer.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

internal class ExoPlayerEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val exoPlayerForeground: ExoPlayer
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = ExoPlayerLifecycleObserver(exoPlayerForeground)
        // The returned result removes exactly this observer instance on dispose.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return ExoPlayerDisposableEffect(lifecycleOwner, lifecycleObserver, exoPlayerForeground)
    }
}
