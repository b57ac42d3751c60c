package com.lanvora.headlines.v2.features.settings.viewmodel

import kotlinx.coroutines.flow.FlowKt
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.observeShowHeadlinesToggleItemVisibilityState(
    viewModel: SettingsViewModel
) {
    // Each emission replaces the toggle item. Hiding sets it to null; the last known item is kept
    // so that showing can bring it back.
    var lastToggleItem = state.settingsModel.headlinesToggleItem
    FlowKt.k(viewModel.settingsRepository.showHeadlinesToggleItem).collect { isVisible ->
        reduce {
            state.settingsModel.headlinesToggleItem?.let { lastToggleItem = it }
            if (isVisible) {
                lastToggleItem?.copyCurrentShow()
            } else {
                null
            }.let {
                state.copy(
                    settingsModel = state.settingsModel.copyWithHeadlinesToggleItem(it)
                )
            }
        }
    }
}
