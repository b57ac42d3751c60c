/*
 * Shows the upgrade step of the dialog onboarding. State flows from the view model's container
 * into a nullable upgrade config; when that config is set, it becomes a dialog with an image, a
 * title and one button. Pressing the button sends the continue action back to the view model.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.headlines.v2.features.common.DialogFrame
import com.lanvora.headlines.v2.features.common.DialogImage
import com.lanvora.headlines.v2.features.common.DialogTitle
import com.lanvora.headlines.v2.features.common.composables.CommonButton
import com.lanvora.headlines.v2.features.common.resources.Theme
import com.lanvora.headlines.v2.features.onboarding.dialog.model.models.UpgradeDialogModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel.OnUpgradeContinue

@UiModePreviews
@Composable
private fun PreviewUpgradeDialog() {
    Theme {
        // Renders the stateful entry point inside the app theme.
        UpgradeDialog()
    }
}

@Composable
fun UpgradeDialog(
    viewModel: DialogOnboardingViewModel = hiltViewModel()
) {
    // Reading the collected state makes this composable recompose each time the state flow emits.
    val viewState = viewModel.container.stateFlow.collectAsState().value
    // When the config is null, nothing is drawn.
    viewState.upgradeDialogConfig?.let {
        UpgradeDialogView(
            it,
            { viewModel.onAction(OnUpgradeContinue) }
        )
    }
}

@Composable
internal fun UpgradeDialogView(
    viewState: UpgradeDialogModel,
    onContinue: () -> Unit = {}
) {
    // Dismissal uses the model's own listener; only the button reports OnUpgradeContinue.
    DialogFrame(dismissListener = viewState.dismissListener, buttons = {
        CommonButton(
            text = viewState.buttonText,
            onClick = onContinue
        )
    }, image = {
        DialogImage(
            viewState.image,
            false
        )
    }, title = {
        DialogTitle(
            titleTextId = viewState.titleTextId
        )
    })
}
