package com.lanvora.headlines.v2.features.common.resources

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The app's theme: the sky blue palette, the sans typography and the shared dimensions.
 */
@Composable
fun Theme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSpacing provides Dimensions()) {
        MaterialTheme(colors = LightSkyBlueColors, typography = typography, content = content)
    }
}

@Composable
fun HeadlinesTheme(content: @Composable () -> Unit) = Theme(content)
