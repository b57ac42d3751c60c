/*
 * Colours used to theme a web view screen; WebViewControls reads backgroundColor and
 * onBackgroundColor.
 */
package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.ui.graphics.Color

interface WebViewStyle {
    val backgroundColor: Color
    val primaryColor: Color
    val errorIconColor: Color
    val errorDescriptionColor: Color
    val onBackgroundColor: Color
}
