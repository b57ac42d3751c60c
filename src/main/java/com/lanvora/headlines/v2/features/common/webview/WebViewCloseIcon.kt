/*
 * Provides a composable lambda that draws the web view back drawable, tinted white, as the close
 * icon.
 */
package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.Image

/**
 * Because it is a value of composable function type, it can be passed straight into a composable
 * slot.
 */
internal val WebViewCloseIcon: @Composable () -> Unit = @Composable {
    Image(
        resId = R.drawable.ic_webview_back,
        contentDescription = "Close",
        colorFilter = ColorFilter.tint(Color.White)
    )
}
