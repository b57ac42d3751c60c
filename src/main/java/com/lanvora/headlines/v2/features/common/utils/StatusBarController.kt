package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

@Stable
interface StatusBarController {

    /**
     * Sets the status bar color and whether you want dark icons (a light bar).
     */
    fun setStatusBarColor(color: Long, isLightStatusBar: Boolean)

    /**
     * Sets the status bar color and automatically decide whether you want dark icons or not
     * depending on your specified [color]. You can check exactly how it's decided at [Color.luminance].
     */

    fun setStatusBarColor(color: Long) = setStatusBarColor(color, Color(color.toULong()).luminance() > 0.5f)
}
