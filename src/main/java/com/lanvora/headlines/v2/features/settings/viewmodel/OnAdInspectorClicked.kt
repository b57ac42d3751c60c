/*
 * Handles the ad inspector click by posting a ShowAdInspector side effect without changing state.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onAdInspectorClicked() {
    postSideEffect(ShowAdInspector)
}
