package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.ui.graphics.Color

import com.lanvora.headlines.v2.features.common.utils.SystemBarsController

/**
 * Sets the system bars to dark-theme mode with the status bar colour fixed to Color.Transparent.
 */
internal class LockScreenViewSystemBars(
    private val systemBarsController: SystemBarsController,
) : () -> Unit {
    override fun invoke() {
        systemBarsController.setSystemBarsColor(
            isSystemInDarkTheme = true,
            statusBarColor = Color.Transparent,
        )
    }
}
