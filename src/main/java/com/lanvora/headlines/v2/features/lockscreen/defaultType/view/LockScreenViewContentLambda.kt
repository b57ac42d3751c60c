/*
 * Composable body for the default lock screen. On each composition it reads the current view state
 * and the instruction-dialog flag, then renders the lock screen content. While the flag is true,
 * it also draws the notification instruction dialog over the TransparentBlack_x40 background. The
 * content and the dialog both send user actions to the view model's onAction. Because both states
 * are read inside invoke, a change to either one recomposes this body.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.features.common.resources.TransparentBlack_x40
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.view.NotificationInstructionDialog

@Suppress("LongParameterList")
internal class LockScreenViewContentLambda(
    private val viewState: State<LockScreenViewState>,
    private val viewModel: DefaultLockScreenViewModel,
    private val showInstructionDialog: MutableState<Boolean>,
    private val showKebabMenu: MutableState<Boolean>,
    private val isOnboardingDialogVisible: State<Boolean>,
) : @Composable () -> Unit {
    override @Composable fun invoke() {
        // The kebab menu and onboarding states are passed as State objects rather than values, so
        // the content reads them itself when it needs them.
        LockScreenViewContent(
            viewState = viewState.value,
            doAction = viewModel::onAction,
            showKebabMenu = showKebabMenu,
            showInstructionDialog = showInstructionDialog.value,
            isOnboardingDialogVisible = isOnboardingDialogVisible,
            screenInteractionStore = viewModel.screenInteractionStore,
        )
        if (showInstructionDialog.value) {
            // The dialog's model is read from the same view state that drives the content.
            NotificationInstructionDialog(
                instructionDialogModel = viewState.value.instructionDialogModel,
                backgroundColor = TransparentBlack_x40,
                doAction = viewModel::onAction,
            )
        }
    }
}
