package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

/**
 * Composable responsible for building the main content section column within
 * the landing screen. Renders textual descriptions, the hero image, and the
 * list of landing content items based on the model and state provided.
 *
 * @param modifier Layout and styling modifiers for composing the column.
 * @param model Data model containing the header description,
 * image URL, and list of displayable items.
 * @param isDeviceTablet indicates whether the current device is a tablet, used to
 * adjust image sizing or layout behavior.
 * @param doAction Callback used for forwarding user interactions to the ViewModel.
 */
internal class AppLandingViewContentColumn(
    private val modifier: Modifier,
    private val model: AppLandingModel,
    private val isDeviceTablet: Boolean,
    private val doAction: (LandingAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The passed-in modifier is applied first and fillMaxSize is added after it, so callers'
        // modifiers apply before the full-size constraint.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            LandingDescription(model.headerDescription)

            // Image sizing depends on isDeviceTablet, so the same URL may render at different
            // sizes.
            ScreenSizeDependentDialogImageView(
                text = model.headerImageUrl,
                isTablet = isDeviceTablet
            )

            // Both lock-screen flags are passed so each item can reflect the enabled and
            // hard-disabled states. The hard-disabled flag also drives the banner shown by
            // AppLandingViewColumn.
            LandingScreenContentItems(
                model.items,
                model.isLockScreenEnabled,
                model.isLockScreenHardDisabled,
                onAction = doAction
            )
        }

    }
}
