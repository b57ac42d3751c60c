package com.lanvora.headlines.v2.features.common.utils

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Wraps one window's status and navigation bar look; with a null window every call does nothing.
 */
class SystemBarsController(
    private val view: View,
    private val window: Window?
) {

    private val windowInsetsController = window?.let {
        WindowInsetsControllerCompat(view, it)
    }

    fun applyStatusBarColor(color: Long) {
        window?.statusBarColor = ColorKt.i(color)
    }

    fun updateBarAppearance(
        color: Long = Color.h(),
        fallbackColor: Long = Color.j(),
        useColor: Boolean
    ) {
        val effectiveColor = if (useColor) Color(color) else null
        val backgroundColor = effectiveColor?.u() ?: fallbackColor
        // Icons go dark when the background luminance is above 0.5, so light backgrounds keep
        // readable icons.
        val useDarkIcons = ColorKt.h(backgroundColor) > 0.5f

        windowInsetsController?.run {
            d(useDarkIcons)
            c(useDarkIcons)
        }
    }
}
