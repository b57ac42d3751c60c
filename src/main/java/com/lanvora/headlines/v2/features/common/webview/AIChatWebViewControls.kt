/*
 * Draws a full-width top bar for the AI chat web view, filled with the style's background color,
 * with a back button that calls onBack. The background is applied before the status bar and cutout
 * paddings, so the color also fills those inset areas while the button sits below them. The row
 * runs the caller's modifier first and then its own chain.
 */
package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.lanvora.headlines.v2.features.common.R
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.utils.ignorePointerBehind

/**
 * Native web view controls. For now it's only native close button.
 */
@Composable
fun AIChatWebViewControls(
    webViewStyle: WebViewStyle,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) = Row(
    modifier = modifier.fillMaxWidth()
        .background(color = webViewStyle.backgroundColor)
        .ignorePointerBehind()
        .statusBarsPadding()
        .displayCutoutPadding(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // The icon's modifiers run in order: clip to a circle, fill it with white at alpha 0x1A (about
    // 10% opacity), then pad inside. This makes the translucent circle span the full iconSize
    // while the glyph, tinted with onBackgroundColor, is inset by iconPadding. The test tag lets
    // UI tests find the button.
    IconButton(
        onClick = onBack,
        modifier = Modifier.padding(
            start = AppTheme.dimens.horizontalSpacing,
            top = AppTheme.dimens.verticalSpacing,
        )
            .testTag("WebViewCloseButtonTestTag"),
        content = {
            Image(
                resId = R.drawable.ic_ai_chat_webview_back,
                contentDescription = "Close",
                modifier = Modifier.size(AppTheme.dimens.iconSize)
                    .clip(
                        shape = CircleShape
                    )
                    .background(
                        color = Color(0x1AFFFFFF)
                    )
                    .padding(
                        all = AppTheme.dimens.iconPadding
                    ),
                colorFilter = ColorFilter.tint(
                    webViewStyle.onBackgroundColor
                )
            )
        }
    )
}
