/*
 * Draws a full-screen dimmed overlay and, inside it, at most one of two confirmation dialogs,
 * chosen by the dialogNavigation field of the view state. Each dialog's texts come from the
 * settings model, and its buttons and back press call into the view model. When dialogNavigation
 * changes, AnimatedContent animates from the old dialog to the new one. For any other navigation
 * value nothing is drawn inside, but the gray overlay itself still covers the screen.
 */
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
import com.lanvora.headlines.v2.features.common.animations.getDialogTransition
import com.lanvora.headlines.v2.features.common.resources.TransparentGray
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
    // fillMaxSize comes first so both the disabled clickable and the TransparentGray tint span the
    // whole screen behind the dialog.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = false) {}
            .background(TransparentGray),
        contentAlignment = Alignment.TopStart,
    ) {
        // AnimatedContent keys on the dialogNavigation value, so only a change of that field runs
        // getDialogTransition. During a transition the lambda is called for both the outgoing and
        // incoming values, so each branch must use its parameter rather than the live state.
        AnimatedContent(
            viewState.value.dialogNavigation,
            transitionSpec = { getDialogTransition() },
            label = "dialogTransitionSpec",
        ) { dialogNavigation ->

            when (dialogNavigation) {
                // Left cancels and right confirms, as the view model tracks them; back cancels too.
                DialogNavigation.MoveToDisableDialog -> {
                    DialogConfirmation(
                        dialogConfig = settingsModel.disableHeadlinesDialogConfig,
                        leftActionButton = { viewModel.cancelDisablingLockscreen() },
                        rightActionButton = { viewModel.confirmDisablingLockscreen() },
                        onBackClicked = { viewModel.cancelDisablingLockscreen() },
                    )
                }

                // Left skips the feedback, right opens the feedback link.
                DialogNavigation.MoveToFeedbackDialog -> {
                    // The value DialogConfirmation passes to its right action is forwarded
                    // unchanged to moveToFeedback.
                    DialogConfirmation(
                        dialogConfig = settingsModel.feedbackDialogConfig,
                        leftActionButton = { viewModel.skipFeedback() },
                        rightActionButton = { viewModel.moveToFeedback(it) },
                        onBackClicked = { viewModel.skipFeedback() },
                    )
                }

                else -> {}
            }
        }
    }
}
