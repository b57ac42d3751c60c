/*
 * Shows the delete-data confirmation dialog only when the navigation destination is
 * MoveToDeleteDataDialog, configured from the model's deleteDataDialogConfig and with its buttons
 * wired to the view model.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.features.settings.model.models.PrivacySettingsModel
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsDialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel

@Composable
internal fun AnimatedContentScope.PrivacySettingsDialogContent(
    destination: PrivacySettingsDialogNavigation,
    settingsModel: PrivacySettingsModel,
    viewModel: PrivacySettingsViewModel
) {
    // Any other destination renders nothing, so the dialog leaves the composition once navigation
    // moves elsewhere.
    if (destination == PrivacySettingsDialogNavigation.MoveToDeleteDataDialog) {
        // The left button confirms the deletion and the right one cancels it, so swapping these
        // lambdas would swap what each button does.
        DialogView(
            dialogConfig = settingsModel.deleteDataDialogConfig,
            leftActionButton = { viewModel.confirmDeletingData() },
            rightActionButton = { viewModel.cancelDeletingData() },
        )
    }
}
