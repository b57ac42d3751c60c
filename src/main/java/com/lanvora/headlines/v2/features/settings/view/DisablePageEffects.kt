package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

/**
 * Collects the side effects of [viewModel]; a snap-to-bottom action
 * only scrolls the page to the bottom on small screens.
 */
internal suspend fun collectDisablePageEffects(
    viewModel: DisableSettingsViewModel,
    isSmallScreen: Boolean,
    scrollState: ScrollState,
    appSettingsNavigation: AppSettingsNavigation
) = viewModel.container.sideEffectFlow
    .collect(SideEffectCollector(isSmallScreen, scrollState, appSettingsNavigation))
