/*
 * Applies a status bar colour and icon style to the given window, and does nothing when the window
 * is null.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

internal class AndroidStatusBarController(
    private val view: View,
    private val window: Window?,
) : StatusBarController {
    /**
     * Built once per controller; null without a window, which turns the icon-style assignment into
     * a no-op.
     */
    private val windowInsetsController = window?.let { WindowInsetsControllerCompat(it, view) }

    @Suppress("DEPRECATION")
    override fun setStatusBarColor(color: Long, isLightStatusBar: Boolean) {
        windowInsetsController?.isAppearanceLightStatusBars = isLightStatusBar
        // The packed Compose colour held in the Long is turned back into a Color, then into the
        // ARGB int the window expects.
        window?.statusBarColor = Color(color.toULong()).toArgb()
    }
}
