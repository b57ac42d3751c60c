/*
 * Draws the bar above a web view: a back icon button that calls onBack, then a title text, both
 * tinted with the style's onBackgroundColor. WebViewData decides the look. Full-screen views get a
 * transparent bar that is padded clear of the status bar and display cutout. Other views get the
 * style's background and no inset padding. The title text and its font size depend on showTitle.
 * The test tags let UI tests find the button and the title.
 */
package com.lanvora.headlines.v2.features.common.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.common.R
import androidx.compose.ui.platform.testTag
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.Image
import com.lanvora.headlines.v2.features.common.resources.typography
import com.lanvora.headlines.v2.features.common.utils.ignorePointerBehind

/**
 * The Text uses this as its testTag so UI tests can find the title.
 */
const val TITLE_WEB_VIEW_TEST_TAG = "TitleWebViewTestTag"
/**
 * The IconButton uses this as its testTag so UI tests can find the back button.
 */
const val WEB_VIEW_CLOSE_BUTTON_TEST_TAG = "WebViewCloseButtonTestTag"

@Composable
fun WebViewControls(
    modifier: Modifier = Modifier,
    webViewData: WebViewData,
    webViewStyle: WebViewStyle,
    onBack: () -> Unit,
) {
    // In full-screen mode the row paints no colour, so whatever lies beneath it stays visible.
    val background = if (webViewData.isFullScreenWebView) Color.Transparent else webViewStyle.backgroundColor
    val backArrowAndTextColor = webViewStyle.onBackgroundColor

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .ignorePointerBehind()
            .then(
                // Full-screen web views inset the controls by the window insets
                if (webViewData.isFullScreenWebView) {
                    Modifier.statusBarsPadding().displayCutoutPadding()
                } else {
                    // Modifier on its own adds nothing to the chain, so a view that is not full
                    // screen gets no inset padding.
                    Modifier
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Pressing the button only calls onBack; navigation is left to the caller.
        IconButton(modifier = Modifier.testTag(WEB_VIEW_CLOSE_BUTTON_TEST_TAG), onClick = onBack) {
            Image(
                resId = R.drawable.ic_webview_back,
                contentDescription = "Close",
                colorFilter = ColorFilter.tint(backArrowAndTextColor),
            )
        }
        // The title falls back to the localized back_action string when showTitle is false or the
        // title is empty. For example, showTitle = true with title = "" shows back_action at
        // fontSize20, because the size rule below checks only showTitle.
        val title = if (webViewData.showTitle && webViewData.title.isNotEmpty()) webViewData.title else stringResource(
            id = R.string.back_action,
        )
        // The Text is centred vertically in the row, while the row itself aligns to the top, and
        // it sits one theme spacing after the icon.
        Text(
            modifier = Modifier.testTag(TITLE_WEB_VIEW_TEST_TAG)
                .padding(start = AppTheme.dimens.spacing)
                .align(alignment = Alignment.CenterVertically),
            text = title,
            color = backArrowAndTextColor,
            textAlign = TextAlign.Center,
            style = typography.h6.copy(
                fontSize = if (webViewData.showTitle) {
                    FontSize.fontSize20
                } else {
                    FontSize.fontSize16
                },
                fontWeight = FontWeight.ExtraBold,
            ),
        )
    }
}
