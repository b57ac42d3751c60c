/*
 * Bundles the lockscreen view state, banner and ad-choice click handlers, ad content event handler
 * and a ScreenInteractionStore, and draws BannerView with them when invoked as a composable. No
 * layout scope is captured, so BannerView is called as a plain composable and not as an extension.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.view.InputEvent
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

internal class BannerViewRecompose(
    private val viewState: LockScreenViewState,
    private val onBannerClick: (ContentItemModel, InputEvent) -> Unit,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    private val screenInteractionStore: ScreenInteractionStore
) {

    @Composable
    operator fun invoke() {
        // The arguments are positional, so this order has to keep matching BannerView's parameter
        // list.
        BannerView(
            viewState,
            onBannerClick,
            onAdChoiceLogoClick,
            onAdContentEvent,
            screenInteractionStore
        )
    }
}
