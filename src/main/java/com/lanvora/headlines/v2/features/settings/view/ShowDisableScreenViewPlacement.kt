/*
 * Builds the disable screen inside a ConstraintLayout whose layout changes animate with a default
 * tween. It wraps the given model in a page view state, gets the view model through Hilt, and
 * hands both to DisableScreenContent along with a remembered scroll state.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

@Composable
fun ShowDisableScreenView(disableSettingsModel: DisableSettingsModel) = ConstraintLayout(
    Modifier,
    animateChangesSpec = tween()
) {
    // The state is created without remember, so each recomposition rebuilds it from the current
    // model.
    val pageViewState = DisablePageViewState(disableSettingsModel)

    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so it outlives
    // recompositions.
    val viewModel = hiltViewModel<DisableSettingsViewModel>()

    DisableScreenContent(pageViewState, viewModel, rememberScrollState())
}
