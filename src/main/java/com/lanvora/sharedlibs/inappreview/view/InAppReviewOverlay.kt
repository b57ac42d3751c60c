/*
 * Shows a full-screen review prompt in Compose, backed by a Hilt-provided InAppReviewViewModel.
 * InAppReviewOverlay collects the view model's state and tints the status bar from the style's
 * background color. It also shows a toast for each ShowToast side effect and forwards every user
 * action to handleAction. Close and submit actions then also call onDismiss.
 * InAppReviewOverlayScreen lays out the header, subtitle, options, feedback field and submit
 * button in a scrollable column, turning taps into InAppReviewAction values.
 */
package com.lanvora.sharedlibs.inappreview.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.hilt.navigation.compose.hiltViewModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDataModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.model.InAppReviewStyleModel
import com.lanvora.sharedlibs.inappreview.viewmodel.CloseAction
import com.lanvora.sharedlibs.inappreview.viewmodel.FeedbackTextChange
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewAction
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import com.lanvora.sharedlibs.inappreview.viewmodel.OptionSelected
import com.lanvora.sharedlibs.inappreview.viewmodel.ShowToast
import com.lanvora.sharedlibs.inappreview.viewmodel.SubmitAction

/**
 * The default model is built through the assisted factory from dialogModel. hiltViewModel reuses
 * an existing instance from the owner's store, so the factory only runs when none exists yet.
 */
@Composable
fun InAppReviewOverlay(
    dialogModel: InAppReviewDialogModel,
    onDismiss: () -> Unit = {},
    model: InAppReviewViewModel = hiltViewModel<InAppReviewViewModel, InAppReviewViewModel.Factory> { factory ->
        factory.create(dialogModel)
    },
) {
    val context = LocalContext.current
    // Reading the delegated state makes this composable recompose on each new state emitted by the
    // view model's container.
    val state by model.container.stateFlow.collectAsState()

    val view = LocalView.current
    // Dialog window when hosted in a dialog, else the hosting activity's window.
    val window = (view.parent as? DialogWindowProvider)?.window
        ?: run {
            // Walks down the ContextWrapper chain until it reaches an Activity. If a context in
            // the chain is not a wrapper, the safe cast yields null and the loop ends with no
            // window.
            var currentContext: Context? = view.context
            while (currentContext != null) {
                if (currentContext is Activity) {
                    break
                }
                currentContext = (currentContext as? ContextWrapper)?.baseContext
            }
            (currentContext as? Activity)?.window
        }
    
    // Keyed on both view and window, so a new controller is created only when either of them
    // changes.
    val statusBarController = remember(view, window) {
        AndroidStatusBarController(view, window)
    }
    
    // Controls status bar appearance (dark/light icons) based on the background color.
    SideEffect {
        // SideEffect runs after every successful recomposition, so the status bar follows any
        // style change carried in new state.
        val color = state.style.screenBackgroundColor
        // A light background needs dark icons. For example, white has luminance 1.0 and gets dark
        // icons, while black has 0.0 and gets light ones.
        val useDarkIcons = color.luminance() > 0.5f
        statusBarController.setStatusBarAppearance(useDarkIcons, color)
    }

    // Collect side effects (like showing toasts) from the ViewModel.
    LaunchedEffect(null) {
        // The constant key starts this collector once when the overlay enters composition and
        // cancels it when the overlay leaves.
        model.container.sideEffectFlow.collect { sideEffect ->
            when (sideEffect) {
                is ShowToast -> {
                    Toast.makeText(context, sideEffect.text, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // handleAction runs before onDismiss, so the view model processes a close or submit before the
    // host removes the overlay.
    InAppReviewOverlayScreen(
        dataModel = state.data,
        styleModel = state.style,
        onAction = { action ->
            model.handleAction(action)
            // Close the dialog when the user explicitly closes or submits.
            when (action) {
                is CloseAction, is SubmitAction -> onDismiss()
                else -> {}
            }
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InAppReviewOverlayScreen(
    dataModel: InAppReviewDataModel,
    styleModel: InAppReviewStyleModel,
    onAction: (InAppReviewAction) -> Unit,
) {
    // Controller to hide the software keyboard when needed.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester survives recompositions and stays attached to the feedback
    // field it is handed to.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    
    // The insets padding keeps content clear of the system bars and display cutout. The background
    // fills the padded area with the style color.
    ScrollableWithoutFade(
        Modifier.fillMaxSize().navigationBarsPadding().statusBarsPadding().displayCutoutPadding()
            .background(styleModel.screenBackgroundColor)
    ) {
        // indication = null means tapping empty space in the column shows no ripple and only
        // dismisses the keyboard.
        Column(
            modifier = Modifier
                .background(styleModel.screenBackgroundColor)
                // Tapping outside text fields hides the keyboard.
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null, // No ripple
                    onClick = { keyboardController?.hide() }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 1. Header with Exit Button
            InAppReviewDialogHeader(dataModel, styleModel) {
                keyboardController?.hide()
                // The keyboard is hidden first so it does not linger while the host reacts to the
                // close.
                onAction(CloseAction)
            }

            Spacer(Modifier.height(12.dp))

            // 2. Subtitle
            InAppReviewDialogSubtitle(dataModel, styleModel)

            Spacer(Modifier.height(32.dp))

            // 3. Selectable Options
            InAppReviewDialogOptions(dataModel, styleModel) { index ->
                // Hide keyboard when an option is selected.
                keyboardController?.hide()
                // index is the position reported by the options component and is wrapped unchanged
                // into OptionSelected.
                onAction(OptionSelected(index))
            }

            Spacer(Modifier.height(32.dp))

            // 4. Feedback Input
            InAppReviewFeedback(dataModel, styleModel, bringIntoViewRequester) { text ->
                onAction(FeedbackTextChange(text))
            }

            Spacer(Modifier.height(32.dp))

            // 5. Submit Button
            InAppSubmitButton(dataModel, styleModel) {
                // Unlike feedback edits, submitting hides the keyboard before the action is sent.
                keyboardController?.hide()
                onAction(SubmitAction)
            }
        }
    }
}
