/*
 * Builds the Android view for the video box: it inflates R.layout.player_view with no parent,
 * treats the root as a FrameLayout, finds the PlayerView inside it and attaches the given player.
 */
package com.lanvora.headlines.v2.features.landing.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.lanvora.headlines.v2.features.landing.R

internal class PlayerViewFactory(
    private val exoPlayerForeground: ExoPlayer
) : Function1<Context, View> {
    override fun invoke(viewContext: Context): View {
        val view = LayoutInflater.from(viewContext).inflate(R.layout.player_view, null, false)
        // The cast throws if the layout root is not a FrameLayout.
        val videoPlayer = view as FrameLayout
        val exoPlayer = exoPlayerForeground
        // The non-null assertion throws if the layout has no R.id.player_view.
        val playerView = videoPlayer.findViewById<PlayerView>(R.id.player_view)!!
        playerView.setPlayer(exoPlayer)
        playerView.setUseController(false)
        playerView.setClipToOutline(false)
        return videoPlayer
    }
}
