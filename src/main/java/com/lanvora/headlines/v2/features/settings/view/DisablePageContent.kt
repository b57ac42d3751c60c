/*
 * Composes the disable-settings page inside a ConstraintLayout scope. Each run writes
 * contentTracker, records scope.e(), calls scope.f(), then builds the view state and renders
 * DisablePageView. If e() returns a different value afterwards, onHelpersChanged is scheduled to
 * run once composition is applied.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel

import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

class DisablePageContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val disableSettingsModel: DisableSettingsModel

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit

        // Taken before f() and before the page composes, so the later comparison catches a change
        // made by either.
        val helpersHashCode = scope.e()
        scope.f()

        // Rebuilt from the model on every composition rather than remembered.
        val viewState = DisablePageViewState(
            disableSettingsModel
        )

        DisablePageView(
            constraintLayoutScope = scope,
            pageViewState = viewState,
            viewModel = hiltViewModel<DisableSettingsViewModel>(),
            scrollState = rememberScrollState()
        )

        // Helpers changed during composition, so the constraints must be rebuilt
        if (helpersHashCode != scope.e()) {
            // SideEffect holds the callback until this composition has been applied.
            SideEffect(onHelpersChanged)
        }

    }
}
