/*
 * Lets callers set the status bar's colour and whether it uses light styling.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
interface StatusBarController {
    fun setStatusBarAppearance(
        isLightStatusBar: Boolean,
        color: Color,
    )
}
