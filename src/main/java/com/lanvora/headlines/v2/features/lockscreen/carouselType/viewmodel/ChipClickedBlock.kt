/*
 * Responds to a chip tap. It records the click, and when a list is present in state it also
 * records a second click event tied to the last seen carousel item. It then opens the chip's URL,
 * either in a lock-screen web view or through a browser side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

internal suspend fun CarouselLockScreenViewModel.chipClickedBlock(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    chipModel: ChipModel,
    index: Int,
) {
    chipsEventTracker.trackChipClick(chipModel, index)
    val mpuList = syntax.state.mpuList
    if (mpuList != null) {
        // getOrNull returns null when lastSeenIndex falls outside the list, for example index 5 in
        // a 3-item list, so the tracker then gets a null content type.
        val contentItem = mpuList.getOrNull(lastSeenIndex)
        chipsEventTracker.trackTaboolaChipClick(contentItem?.contentType, null, lastSeenIndex, chipModel)
    }
    if (chipModel.showOnLockscreen) {
        val webViewData = WebViewData(
            url = chipModel.url,
            title = chipModel.title,
            webViewColorScheme = syntax.state.webViewColorScheme,
            showTitle = true,
        )
        Timber.tag("CarouselLSViewModel").d("Opening WebView on lockscreen for chip click - $webViewData")
        // The title is always shown and the colour scheme comes from current state;
        // shouldUseWebViewActivity is passed on unchanged.
        handleOnOpenLinkOnLockScreen(syntax, webViewData, shouldUseWebViewActivity)
    } else {
        syntax.postSideEffect(OpenLinkOnBrowser(chipModel.url))
    }
}
