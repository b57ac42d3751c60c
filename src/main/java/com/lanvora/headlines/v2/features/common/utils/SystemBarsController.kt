/*
 * Sets the window's status bar color and picks light or dark system bar icons from a background
 * color's luminance. When the window is null, no insets controller is built and both methods do
 * nothing.
 */
package com.lanvora.headlines.v2.features.common.utils

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

class SystemBarsController(
    private val view: View,
    private val window: Window?
) {

    private val windowInsetsController = window?.let {
        WindowInsetsControllerCompat(it, view)
    }

    fun applyStatusBarColor(color: Color) {
        window?.statusBarColor = color.toArgb()
    }

    fun updateBarAppearance(
        color: Color = Color.Transparent,
        fallbackColor: Color = Color.White,
        useColor: Boolean
    ) {
        val effectiveColor = if (useColor) color else null
        val backgroundColor = effectiveColor ?: fallbackColor
        // A luminance above 0.5 counts as a light background and gets dark icons. For example,
        // useColor false falls back to White, whose luminance is 1.0, so the icons turn dark.
        val useDarkIcons = backgroundColor.luminance() > 0.5f

        windowInsetsController?.run {
            isAppearanceLightStatusBars = useDarkIcons
            isAppearanceLightNavigationBars = useDarkIcons
        }
    }
}
