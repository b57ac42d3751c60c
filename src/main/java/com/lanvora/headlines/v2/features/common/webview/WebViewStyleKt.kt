/*
 * Builds the dark and light WebViewStyle colour sets, each as a new anonymous object per call. The
 * light set reads AppTheme.colors.primary, while the dark set uses only fixed colours. JvmName
 * makes the Java facade class WebViewStyleKt rather than the default WebViewStyleKtKt.
 */
@file:JvmName("WebViewStyleKt")

package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Concrete
import com.lanvora.headlines.v2.features.common.resources.Gunmetal
import com.lanvora.headlines.v2.features.common.resources.MaterialBlack
import com.lanvora.headlines.v2.features.common.resources.NeutralsClay

/**
 * White serves as both the primary colour and the text and icon colour on the MaterialBlack
 * background.
 */
@Composable
fun webViewStyleDark(): WebViewStyle = object : WebViewStyle {
    override val backgroundColor: Color = MaterialBlack
    override val primaryColor: Color = Color.White
    override val errorIconColor: Color = Concrete
    override val errorDescriptionColor: Color = NeutralsClay
    override val onBackgroundColor: Color = Color.White
}

/**
 * The theme's primary colour tints both primary elements and the error icon; text and icons on the
 * white background use MaterialBlack.
 */
@Composable
fun webViewStyleLight(): WebViewStyle = object : WebViewStyle {
    override val backgroundColor: Color = Color.White
    override val primaryColor: Color = AppTheme.colors.primary
    override val errorIconColor: Color = AppTheme.colors.primary
    override val errorDescriptionColor: Color = Gunmetal
    override val onBackgroundColor: Color = MaterialBlack
}
