package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onBackClicked(
    viewModel: SettingsViewModel
) {
    viewModel.eventsTracker.trackSettingsBackClick()
    // A lock screen refresh is requested on every back press, before navigation is posted.
    viewModel.lockScreenStateUtil.setRefreshState(true)

    postSideEffect(NavigateBack)
}
