@file:JvmName("WebViewStyleKt")

package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.concrete
import com.lanvora.headlines.v2.features.common.resources.gunmetal
import com.lanvora.headlines.v2.features.common.resources.materialBlack
import com.lanvora.headlines.v2.features.common.resources.neutralsClay

/**
 * Colours are fixed values, so the dark style does not follow the app theme.
 */
@Composable
fun webViewStyleDark(): WebViewStyle = object : WebViewStyle {
    override val backgroundColor: Color = materialBlack
    override val primaryColor: Color = Color.White
    override val errorIconColor: Color = concrete
    override val errorDescriptionColor: Color = neutralsClay
    override val onBackgroundColor: Color = Color.White
}

/**
 * Primary and error-icon colours come from the current theme, which is why this must be
 * composable; the other colours are fixed.
 */
@Composable
fun webViewStyleLight(): WebViewStyle = object : WebViewStyle {
    override val backgroundColor: Color = Color.White
    override val primaryColor: Color = AppTheme.colors.primary
    override val errorIconColor: Color = AppTheme.colors.primary
    override val errorDescriptionColor: Color = gunmetal
    override val onBackgroundColor: Color = materialBlack
}
