package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel

/**
 * The custom landing variant: collects the view model's navigation effects while on screen and
 * draws the landing view from its state.
 */
@Composable
internal fun CustomLandingScreen(
    landingNavigation: LandingNavigation,
    viewModel: CustomLandingViewModel = hiltViewModel(),
) {
    val state by viewModel.container.stateFlow.collectAsState()
    LaunchedEffect(null) {
        CustomLandingNavigationEffect(viewModel, landingNavigation)()
    }
    LandingViewContent(state, CustomLandingActionHandler(viewModel))
}
