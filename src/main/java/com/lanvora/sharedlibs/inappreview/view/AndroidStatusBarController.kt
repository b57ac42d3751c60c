/*
 * Sets the status bar's icon appearance and background color on an Android window. The insets
 * controller is built once from the window and view, so both settings are skipped when no window
 * was given.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

internal class AndroidStatusBarController(
    view: View,
    private val window: Window?,
) : StatusBarController {

    // Only available when a window is attached to the view.
    private val insetsController: WindowInsetsControllerCompat? =
        window?.let { WindowInsetsControllerCompat(it, view) }

    /**
     * The suppression covers the deprecated statusBarColor setter used below.
     */
    @Suppress("DEPRECATION")
    override fun setStatusBarAppearance(isLightStatusBar: Boolean, backgroundColorRequest: Color) {
        insetsController?.isAppearanceLightStatusBars = isLightStatusBar
        window?.statusBarColor = backgroundColorRequest.toArgb()
    }
}
