/*
 * Handles a chip tap inside an Orbit intent: it first records both click analytics events, then
 * posts exactly one side effect that opens the chip's URL either in a browser or in a WebView on
 * the lock screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal class HandleChipClickedAction(
    private val viewModel: DefaultLockScreenViewModel,
    private val chipModel: ChipModel,
    private val index: Int,
) : suspend (SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) -> Unit {
    override suspend operator fun invoke(syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>) {
        viewModel.chipsEventTracker.trackChipClick(chipModel, index)
        // Reports the current MPU and banner contents, each converted to a ContentType, with a
        // fixed 0 as the third argument.
        viewModel.chipsEventTracker.trackTaboolaChipClick(
            syntax.state.mpuState.toContentType(),
            syntax.state.bannerState.toContentType(),
            0,
            chipModel,
        )

        // Chips not flagged for the lock screen go to the browser; only flagged chips build
        // WebViewData.
        if (!chipModel.showOnLockscreen) {
            syntax.postSideEffect(OpenLinkOnBrowser(chipModel.url))
        } else {
            // The WebView takes its color scheme from the current state and is always
            // non-full-screen on this path.
            val webViewData =
                WebViewData(
                    url = chipModel.url,
                    title = chipModel.title,
                    webViewColorScheme = syntax.state.webViewColorScheme,
                    isFullScreenWebView = false,
                )
            Timber.tag("DefaultLSViewModel").d("Opening WebView on lockscreen for chip click - $webViewData")
            // The view model flag picks which of the two lock-screen side effects is posted.
            if (viewModel.shouldUseWebViewActivity) {
                syntax.postSideEffect(OpenLinkOnLockScreenWithActivity(webViewData))
            } else {
                syntax.postSideEffect(OpenLinkOnLockScreen(webViewData))
            }
        }
    }
}
