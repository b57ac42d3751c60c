/*
 * Stacks the screen's header above a scrollable list in a full-size column. The header shows the
 * model's title and a back button whose handler is built from doAction. The list body is
 * PrivacySettingsItemsContent wrapped in ScrollableWithFade.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithFade
import com.lanvora.headlines.v2.features.common.composables.TitleScreenHeader
import com.lanvora.headlines.v2.features.common.resources.Seagull
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewState

internal class PrivacySettingsSurfaceContent(
    private val viewState: PrivacySettingsViewState,
    private val doAction: (PrivacySettingsAction) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxSize()) {
            val title = viewState.privacySettingsModel.headerTitle
            // The header is transparent when a background image is supported, letting the image
            // show through; otherwise it uses Seagull.
            val color = if (viewState.isBackgroundImageSupported) {
                Color.Transparent
            } else {
                Seagull
            }
            // The back handler is remembered with doAction as its key, so it is rebuilt only when
            // doAction changes.
            TitleScreenHeader(
                title = title,
                backgroundColor = color,
                onBack = remember(doAction) { BackClickHandler(doAction = doAction) }
            )

            ScrollableWithFade(content = { PrivacySettingsItemsContent(viewState, doAction)() })
        }
    }
}
