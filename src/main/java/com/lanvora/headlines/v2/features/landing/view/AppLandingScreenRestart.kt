package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel

/**
 * Composable entry point responsible for rendering the [AppLandingScreen]
 * using the provided navigation component and view model.
 */
internal class AppLandingScreenRestart(
    private val landingNavigation: LandingNavigation,
    private val viewModel: GenericLandingViewModel,
) {

    /**
     * Re-enters AppLandingScreen with the same navigation and ViewModel instances, so state held
     * by the ViewModel is kept rather than rebuilt.
     */
    @Composable
    operator fun invoke() {
        AppLandingScreen(
            landingNavigation = landingNavigation,
            viewModel = viewModel,
        )
    }
}
