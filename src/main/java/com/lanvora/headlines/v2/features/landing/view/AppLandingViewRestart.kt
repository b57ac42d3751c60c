package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

/**
 * Sub-component that re-invokes the [AppLandingView] composable used by
 * the landing screen view. This class simply forwards state and action
 * callbacks into it.
 *
 * @param viewState The current UI state describing splash, error, or landing
 * content visibility.
 * @param doAction Callback for dispatching UI actions to the ViewModel.
 */
internal class AppLandingViewRestart(
    private val viewState: LandingViewState,
    private val doAction: (LandingAction) -> Unit,
) {
    /**
     * Passes state and callback straight through to AppLandingView, with no transformation, so
     * every branch decision stays in the view.
     */
    @Composable
    operator fun invoke() {
        AppLandingView(
            viewState = viewState,
            doAction = doAction
        )
    }
}
