package com.lanvora.headlines.v2.features.settings.viewmodel

import kotlinx.coroutines.flow.FlowKt
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.observeShowHeadlinesToggleItemVisibilityState(
    viewModel: SettingsViewModel
) {
    // Each emission replaces the toggle item. Hiding sets it to null, and showing cannot bring
    // back an item that is already null.
    FlowKt.k(viewModel.settingsRepository.showHeadlinesToggleItem).collect { isVisible ->
        reduce {
            if (isVisible) {
                state.settingsModel.headlinesToggleItem?.copyCurrentShow()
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
