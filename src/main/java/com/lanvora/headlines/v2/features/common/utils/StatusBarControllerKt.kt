package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Easily create a [StatusBarController] that is aware of the [Composable] lifecycle.
 */
@Composable
fun rememberStatusBarController(): StatusBarController {
    val window = currentWindow()
    val view = LocalView.current
    // A new controller is built only when the view or window changes; otherwise the remembered one
    // is reused.
    return remember(view, window) { AndroidStatusBarController(view, window) }
}
