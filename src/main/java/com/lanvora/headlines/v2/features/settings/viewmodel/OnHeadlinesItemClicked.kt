/*
 * Handles a headlines toggle click according to its enabled flag. When disabled, it tracks the
 * click, enables the app through the repository, marks the state's item enabled, then may reset
 * onboarding. When enabled, it tracks the click and starts the offboarding flow chosen by the
 * repository variant.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel
import com.lanvora.headlines.v2.features.settings.model.models.ToggleViewItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SettingsViewState, SettingsSideEffects>.onHeadlinesItemClicked(
    item: ToggleViewItem,
    viewModel: SettingsViewModel,
) {
    // Tracking gets false here and true below, matching the item's enabled flag before the click.
    if (item.isEnabled.not()) {
        viewModel.eventsTracker.trackSettingsItemClick(item.settingsItem, false)
        viewModel.changeAppEnablementRepository.setEnablement(true)
        reduce {
            // A missing toggle item stays null; nothing is created.
            state.copy(
                settingsModel = state.settingsModel.copyWithHeadlinesToggleItem(
                    state.settingsModel.headlinesToggleItem?.copyEnabled()
                )
            )
        }
        // Onboarding is reset only after enablement is requested and the item shows as enabled.
        viewModel.onboardingUtil.resetOnboardingIfPreviouslyOptedOut()
    } else {
        viewModel.eventsTracker.trackSettingsItemClick(item.settingsItem, true)
        // Variants other than DIALOG and FULL_SCREEN leave state unchanged after tracking.
        when (viewModel.settingsRepository.offboardingVariant) {
            OffBoardingVariantModel.OffBoardingVariant.DIALOG -> {
                reduce { state.copy(dialogNavigation = DialogNavigation.MoveToDisableDialog) }
                viewModel.eventsTracker.trackOffboardConfirmView()
            }
            OffBoardingVariantModel.OffBoardingVariant.FULL_SCREEN -> postSideEffect(MoveToDisableSettings)
            else -> Unit
        }
    }
}
