/*
 * Captures a BoxScope, one content type and the banner's callbacks and state, and draws
 * BannerViewContent with them when invoked as a composable with no arguments. Everything is fixed
 * at construction, so showing a different content type or state takes a new instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.view.InputEvent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

internal class BannerViewContentRecompose(
    private val scope: BoxScope,
    private val contentType: ContentType,
    private val onBannerClick: (ContentItemModel, InputEvent) -> Unit,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    private val viewState: LockScreenViewState,
    private val layoutVariant: LayoutVariantModel,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The arguments are positional, so they must stay in BannerViewContent's parameter order:
        // content type, banner click, ad-choice click, view state, layout variant, then ad content
        // event.
        scope.BannerViewContent(
            contentType,
            onBannerClick,
            onAdChoiceLogoClick,
            viewState,
            layoutVariant,
            onAdContentEvent
        )
    }
}
