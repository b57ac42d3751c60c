/*
 * Applies a navigation bar colour and icon style to the given window, and does nothing when the
 * window is null.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

internal class AndroidNavBarController(
    private val view: View,
    private val window: Window?,
) : NavigationBarController {
    /**
     * Created once per controller; it is null when there is no window, so the icon-style
     * assignment is skipped.
     */
    private val windowInsetsController = window?.let { WindowInsetsControllerCompat(it, view) }

    @Suppress("DEPRECATION")
    override fun setNavigationBarColor(color: Long, isLightNavigationBar: Boolean) {
        windowInsetsController?.isAppearanceLightNavigationBars = isLightNavigationBar
        // The Long holds a packed Compose colour value, which is rebuilt into a Color and
        // converted to an ARGB int for the window.
        window?.navigationBarColor = Color(color.toULong()).toArgb()
    }
}
