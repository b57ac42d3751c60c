package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction

/**
 * Sub-component responsible for re-composing the main content section of the
 * landing screen. Acts as a wrapper that forwards layout parameters, model data,
 * device information, and action callbacks into the AppLandingViewContent view.
 *
 * @param modifier Layout and styling modifiers applied to the composable hierarchy.
 * @param model Data model containing the header description,
 * image URL, and the list of displayable landing items.
 * @param isDeviceTablet Indicates whether the current device is a tablet, used
 * to make layout or image sizing adjustments.
 * @param doAction Callback for forwarding user interactions to the ViewModel.
 */
internal class AppLandingViewContentRestart(
    private val modifier: Modifier,
    private val model: AppLandingModel,
    private val isDeviceTablet: Boolean,
    private val doAction: (LandingAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The caller's modifier is passed through unchanged, so padding or sizing applied by the
        // parent reaches AppLandingViewContent, which builds the content column.
        AppLandingViewContent(
            modifier = modifier,
            appLandingModel = model,
            isDeviceTablet = isDeviceTablet,
            doAction = doAction
        )
    }
}
