/*
 * Holds the arguments for a banner slot inside a box layout and, when invoked as a composable with
 * a content type, draws BannerViewContent with the stored BoxScope as receiver. Callbacks, view
 * state and layout variant are fixed at construction, so only the content type can change from one
 * call to the next.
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

internal class BannerViewBoxContent(
    private val thisBox: BoxScope,
    private val onBannerClick: (ContentItemModel, InputEvent) -> Unit,
    private val onAdChoiceLogoClick: (AdChoiceConfigModel) -> Unit,
    private val viewState: LockScreenViewState,
    private val layoutVariant: LayoutVariantModel,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
) {
    @Composable
    operator fun invoke(type: ContentType) {
        // The stored BoxScope is the receiver, so BannerViewContent is tied to that box rather
        // than to the calling scope. All other arguments pass through unchanged.
        thisBox.BannerViewContent(
            contentType = type,
            onBannerClick = onBannerClick,
            onAdChoiceLogoClick = onAdChoiceLogoClick,
            viewState = viewState,
            layoutVariant = layoutVariant,
            onAdContentEvent = onAdContentEvent
        )
    }
}
