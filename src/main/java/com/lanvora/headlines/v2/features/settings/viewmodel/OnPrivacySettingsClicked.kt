/*
 * Tracks a privacy settings item click, passing false, then posts MoveToPrivacySettings; tracking
 * comes first and state is left unchanged.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onPrivacySettingsClicked(
    viewModel: SettingsViewModel,
    item: SettingsItem
) {
    viewModel.eventsTracker.trackSettingsItemClick(item, false)
    postSideEffect(MoveToPrivacySettings)
}
