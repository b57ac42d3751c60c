package com.lanvora.headlines.v2.features.settings.viewmodel

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.common.resources.transparentGray
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.view.components.DialogConfirmation
import com.lanvora.headlines.v2.features.settings.viewmodel.DialogNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

@Suppress("OPT_IN_USAGE")
@Composable
internal fun SettingsScreenViewContent(
    viewState: State<SettingsViewState>,
    settingsModel: SettingsModel,
    viewModel: SettingsViewModel,
) {
    // Disabled clickable consumes taps so they never reach the screen underneath while the gray
    // overlay is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false) {}
            .background(transparentGray),
        contentAlignment = Alignment.TopStart,
    ) {
        // Keyed on dialogNavigation, so switching dialogs runs DialogTransitionSpec between the
        // old and new content.
        AnimatedContent(
            viewState.value.dialogNavigation,
            transitionSpec = DialogTransitionSpec,
            label = "dialogTransitionSpec",
        ) { dialogNavigation ->

            when (dialogNavigation) {
                // The disable dialog has three actions: confirm, text and cancel, each wrapping
                // the view model.
                DialogNavigation.MoveToDisableDialog -> {
                    DialogConfirmation(
                        dialogConfig = settingsModel.disableGeoDialogConfig,
                        primaryAction = DisableDialogConfirmAction(viewModel),
                        secondaryAction = DisableDialogTextAction(viewModel),
                        tertiaryAction = DisableDialogCancelAction(viewModel),
                    )
                }

                // The tertiary action here is only closeDialog, unlike the disable dialog's
                // separate cancel action.
                DialogNavigation.MoveToFeedbackDialog -> {
                    DialogConfirmation(
                        dialogConfig = settingsModel.confirmFeedbackDialogConfig,
                        primaryAction = FeedbackDialogFirstAction(viewModel),
                        secondaryAction = FeedbackDialogTextAction(viewModel),
                        tertiaryAction = { viewModel.closeDialog() },
                    )
                }

                else -> {}
            }
        }
    }
}
