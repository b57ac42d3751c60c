package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.ui.graphics.Color

/**
 * The colour pairs are passed to the one-argument setters, so icon lightness follows each colour's
 * luminance. With the defaults, black (luminance 0) gives light icons and white gives dark icons.
 */
fun setStatusAndNavColor(
    statusBarController: StatusBarController,
    navigationBarController: NavigationBarController,
    isLight: Boolean,
    lightColor: Long = Color.Black.value.toLong(),
    darkColor: Long = Color.White.value.toLong()
) {
    if (isLight) {
        statusBarController.setStatusBarColor(lightColor)
        navigationBarController.setNavigationBarColor(lightColor)
    } else {
        statusBarController.setStatusBarColor(darkColor)
        navigationBarController.setNavigationBarColor(darkColor)
    }
}
