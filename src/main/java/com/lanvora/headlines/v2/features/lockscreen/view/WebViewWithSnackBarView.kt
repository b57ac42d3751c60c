/*
 * Shows a web page inside a Material Scaffold whose snackbar host can display one message supplied
 * by the caller. A non-null message state carrying a string resource id is resolved during
 * composition and shown once per distinct state through a keyed effect. Snackbar colors follow the
 * web view's color scheme, and the back, callback and connectivity lambdas go unchanged to
 * WebView.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgState
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.common.webview.WebView
import com.lanvora.headlines.v2.features.common.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.lockscreen.view.resources.snackBarRadius

/**
 * Callers control the snackbar only through snackBarMsgState; passing null, or a state whose
 * resource id is null, renders the WebView with no message.
 */
@Composable
fun WebViewWithSnackBarView(
    snackBarMsgState: SnackBarMsgState?,
    webViewData: WebViewData,
    onBack: (action: WebViewActionType, isSystemGesturesNavigation: Boolean) -> Unit,
    webViewCallbacks: WebViewCallbacks = WebViewCallbacks(),
    isConnectionAvailableOrNotifyLoss: () -> Boolean,
    isCustomSystemColorSupported: Boolean = false
) {
    // Remembered so the snackbar host state, including a snackbar currently showing, survives
    // recomposition.
    val scaffoldState: ScaffoldState = rememberScaffoldState()
    // The string is resolved here because stringResource must run in composition and cannot be
    // called inside the suspending effect below.
    val message: String? = snackBarMsgState?.localizedMessageResId?.let {
        stringResource(id = it)
    }
    message?.let {
        // Keyed on the message state, so recomposing with an equal state does not show the
        // snackbar again. A new state cancels the previous effect, whose showSnackbar call
        // suspends until its snackbar is dismissed.
        LaunchedEffect(key1 = snackBarMsgState) {
            scaffoldState.snackbarHostState.showSnackbar(it)
        }
    }
    Theme {
        // The transparent background lets whatever lies behind the Scaffold show through, and the
        // Scaffold's padding values are applied to the WebView.
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = {
                SnackbarHost(
                    hostState = scaffoldState.snackbarHostState
                ) { data ->
                    Snackbar(
                        modifier = Modifier.padding(
                            start = AppTheme.dimens.snackBarHorizontalPadding,
                            end = AppTheme.dimens.snackBarHorizontalPadding,
                            bottom = AppTheme.dimens.snackBarBottomPadding
                        ),
                        shape = RoundedCornerShape(snackBarRadius),
                        backgroundColor = if (webViewData.webViewColorScheme == ColorSchemeModel.DARK) Color.White else Color.Black
                    ) {
                        // Text color is the inverse of the snackbar background: the DARK scheme
                        // gives black text on white, and any other scheme gives white text on
                        // black.
                        Text(
                            text = data.message,
                            modifier = Modifier,
                            color = if (webViewData.webViewColorScheme == ColorSchemeModel.DARK) Color.Black else Color.White,
                            fontSize = FontSize.fontSize14,
                            fontWeight = FontWeight.Normal,
                            lineHeight = FontSize.fontSize20
                        )
                    }
                }
            },
            backgroundColor = Color.Transparent,
            content = { paddingValues ->
                WebView(
                    modifier = Modifier.padding(paddingValues),
                    webViewData = webViewData,
                    isCustomSystemColorSupported = isCustomSystemColorSupported,
                    onBack = onBack,
                    webViewCallbacks = webViewCallbacks,
                    isConnectionAvailableOrNotifyLoss = isConnectionAvailableOrNotifyLoss
                )
            }
        )
    }
}
