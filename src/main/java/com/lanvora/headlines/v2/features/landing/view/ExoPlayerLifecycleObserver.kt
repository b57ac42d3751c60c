/*
 * Ties an ExoPlayer's playback to a lifecycle owner: it plays on start and pauses on stop, and
 * every other event leaves it untouched.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerLifecycleObserver(private val exoPlayer: ExoPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> exoPlayer.play()

            // Only pauses; this observer never releases the player.
            Lifecycle.Event.ON_STOP -> exoPlayer.pause()

            else -> Unit
        }
    }
}
