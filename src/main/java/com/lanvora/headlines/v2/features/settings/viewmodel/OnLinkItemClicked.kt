/*
 * Tracks a link item click, passing false, then posts a side effect to open the item's url in a
 * web view.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.SettingsItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onLinkItemClicked(
    viewModel: SettingsViewModel,
    item: SettingsItem
) {
    viewModel.eventsTracker.trackSettingsItemClick(item, false)
    postSideEffect(OpenLinkOnWebView(item.url))
}
