/*
 * Shows the onboarding upgrade dialog from the view model's state. UpgradeDialog reads the upgrade
 * dialog config from that state and hands it to UpgradeDialogView, which fills a dialog frame with
 * the image, title, description and continue button. Pressing continue sends OnUpgradeContinue
 * back to the view model.
 */
package com.lanvora.headlines.v2.features.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.DialogImageView
import com.lanvora.headlines.v2.features.common.DialogDescription
import com.lanvora.headlines.v2.features.common.DialogFrameView
import com.lanvora.headlines.v2.features.common.composables.ContinueButton
import com.lanvora.headlines.v2.features.onboarding.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnUpgradeContinue

@Composable
fun UpgradeDialog(
    viewModel: DialogOnboardingViewModel = hiltViewModel()
) {
    // collectAsState recomposes whenever the state flow emits, so the dialog appears as soon as
    // the config becomes non-null.
    val viewState by viewModel.container.stateFlow.collectAsState()
    // Nothing to show until the upgrade dialog has been configured
    val model = when (val config = viewState.upgradeDialogConfig) {
        // Returning here draws no dialog in this composition.
        null -> return
        else -> config
    }

    UpgradeDialogView(
        viewState = model,
        onContinue = {
            viewModel.onAction(OnUpgradeContinue)
        }
    )
}

/**
 * Takes a plain model and a callback that defaults to doing nothing, so it can render without a
 * view model.
 */
@Composable
fun UpgradeDialogView(
    viewState: UpgradeDialogModel,
    onContinue: () -> Unit = {}
) {
    DialogFrameView(
        title = viewState.title,
        icon = {
            DialogImageView(
                imageUrl = viewState.imageUrl,
                false
            )
        },
        actions = {
            ContinueButton(
                onContinue = onContinue,
                btnText = viewState.actionBtnText
            )
        },
        content = {
            DialogDescription(description = viewState.description)
        }
    )
}
