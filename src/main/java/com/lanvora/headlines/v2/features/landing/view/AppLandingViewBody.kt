package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

/**
 * Sub-component responsible for selecting which top-level state the landing
 * UI should display. This includes rendering the splash view, an error view,
 * or the main landing content depending on conditions derived from
 * the current [LandingViewState].
 *
 * @param viewState The state object that determines whether the splash view,
 * an error view, or the main content should be shown.
 * @param doAction Callback used to forward user actions to the ViewModel.
 */
internal class AppLandingViewBody(
    private val viewState: LandingViewState,
    private val doAction: (LandingAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Order matters: splash wins over error, and error wins over content. A state flagged as
        // both splash and error therefore shows only the splash.
        when {
            viewState.shouldShowSplash -> SplashView(isCustomSplash = false)
            viewState.isErrorState -> {
                // Only generic and no-internet errors draw an error view. Any other error type in
                // an error state renders nothing, leaving the screen blank.
                when (viewState.errorType) {
                    ErrorType.GENERIC_ERROR,
                    ErrorType.NO_INTERNET_CONNECTION,
                        -> {
                        ShowErrorView(viewState.errorType, doAction)
                    }

                    else -> Unit
                }
            }
            else -> {
                // With no error and no splash but a null appLanding, nothing is drawn. Content
                // needs a loaded model.
                viewState.appLanding?.let { landing ->
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        AppLandingViewColumn(
                            model = landing,
                            state = viewState,
                            doAction = doAction
                        )()
                    }
                }
            }
        }
    }
}
