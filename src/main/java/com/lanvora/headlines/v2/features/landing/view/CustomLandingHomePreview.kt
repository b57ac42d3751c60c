/*
 * Renders LandingView with a view state built from a default AppLandingModel and an action
 * callback that discards everything, so the layout draws without a view model.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

internal class CustomLandingHomePreview {
  @Composable operator fun invoke() = LandingView(LandingViewState(AppLandingModel()),
    CustomLandingPreviewActionIgnorer)
}
