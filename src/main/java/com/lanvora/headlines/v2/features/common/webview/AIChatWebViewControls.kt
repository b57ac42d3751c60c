package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.composables.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.DrawableImage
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
    modifier = WindowInsetsPadding_androidKt.b(
        WindowInsetsPadding_androidKt.c(
            SizeKt.e(modifier)
                .background(color = webViewStyle.backgroundColor)
                .ignorePointerBehind()
        )
    ),
    horizontalArrangement = Arrangement.e(),
    verticalAlignment = Alignment.Companion.l(),
) {
    // The only control in the row; the row spans the full width, ignores touches falling through
    // it, and is padded for system bar insets.
    IconButton(
        onClick = onBack,
        modifier = PaddingKt.j(
            Modifier,
            AppTheme.dimens.horizontalSpacing,
            AppTheme.dimens.verticalSpacing,
            0.0f,
            0.0f,
            12
        )
            .testTag("WebViewCloseButtonTestTag"),
        content = {
            DrawableImage(
                R.drawable.ic_ai_chat_webview_back,
                "Close",
                SizeKt.n(Modifier, AppTheme.dimens.iconSize)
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
