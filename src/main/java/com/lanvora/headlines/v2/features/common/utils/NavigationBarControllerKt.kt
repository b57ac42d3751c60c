package com.lanvora.headlines.v2.features.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Easily create a [NavigationBarController] that is aware of the [Composable] lifecycle.
 */
@Composable
fun rememberNavigationBarController(): NavigationBarController {
    val window = currentWindow()
    val view = LocalView.current
    // Keyed on view and window, so a new controller is built whenever either one changes.
    return remember(view, window) { AndroidNavBarController(view, window) }
}
