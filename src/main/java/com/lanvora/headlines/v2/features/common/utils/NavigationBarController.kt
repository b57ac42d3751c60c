package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

@Stable
interface NavigationBarController {

    /**
     * Sets the navigation bar color and whether you want dark icons (a light bar).
     */
    fun setNavigationBarColor(color: Long, isLightNavigationBar: Boolean)

    /**
     * Sets the navigation bar color and automatically decide whether you want dark icons or not
     * depending on your specified [color]. You can check exactly how it's decided at [Color.luminance].
     */
    fun setNavigationBarColor(color: Long) = setNavigationBarColor(color, Color(color.toULong()).luminance() > 0.5f)
}
