/*
 * Drives an in-app review dialog with Orbit MVI. State is seeded from the caller's dialog model,
 * and UI actions go through handleAction. Each action runs as an intent that updates state, sends
 * analytics, calls the model's callbacks or posts a toast side effect. The caller supplies the
 * dialog model through the assisted Factory, while Hilt injects the tracker. Submit sends the
 * chosen options and free text to the backend tracker before clearing the text, then reports
 * success to the Firebase tracker.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharelibs.core.extensions.requireCompanionReceiver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel(assistedFactory = InAppReviewViewModel.Factory::class)
class InAppReviewViewModel @AssistedInject constructor(
    @Assisted val model: InAppReviewDialogModel,
    val inAppReviewEventTracker: InAppReviewEventTracker
) : ViewModel(),
    ContainerHost<InAppReviewState, InAppReviewSideEffect> {

    init {
        String.requireCompanionReceiver()
    }

    /**
     * The initial text is empty. onCreate logs the view event with the dialog title and subtitle
     * once, when the container is first created.
     */
    override val container = container<InAppReviewState, InAppReviewSideEffect>(
        initialState = InAppReviewState(
            data = model.dataModel,
            style = model.styleModel,
            callbacks = model.callbacks,
            manualFeedBackText = ""
        ),
        onCreate = {
            val headerText = model.dataModel.dialogTitle
            val title = model.dataModel.dialogSubtitle
            inAppReviewEventTracker.firebaseAnalyticsStrategy.track(
                event = AnalyticsEvent(
                    name = "c_survey_view",
                    params = mapOf(
                        "screen" to "in_app_review",
                        "header" to headerText,
                        "title" to title
                    )
                )
            )
        }
    )

    /**
     * Runs the intent that matches the given UI action.
     */
    fun handleAction(action: InAppReviewAction) {
        when (action) {
            is OptionSelected -> intent(registerIdling = true) {
                // Only the option at the given index is flipped, so tapping it twice restores its
                // original selection; an index outside the list throws.
                val options = state.data.dialogFeedbackOptions.toMutableList()
                options[action.index] =
                    options[action.index].copy(isSelected = !options[action.index].isSelected)
                // A fresh immutable list is stored so the new state does not share the mutable
                // copy.
                reduce { state.copy(data = state.data.copy(dialogFeedbackOptions = options.toList())) }
            }

            is CloseAction -> intent(registerIdling = true) {
                reduce {
                    String.requireCompanionReceiver()
                    state.copy(manualFeedBackText = "")
                }
                inAppReviewEventTracker.firebaseAnalyticsStrategy.track(
                    event = AnalyticsEvent(
                        name = "c_survey_click",
                        params = mapOf(
                            "screen" to "in_app_review",
                            "type" to "close"
                        )
                    )
                )
                // The callback runs after the text is cleared and the close click is logged.
                state.callbacks.onHeaderCloseClick.invoke()
            }

            is SubmitAction -> intent(registerIdling = true) {
                // Read before the reduce below clears it, so the typed text still reaches the
                // backend event.
                val freeText = state.manualFeedBackText
                // Selected titles are joined with semicolons: selecting "Slow" and "Crash" gives
                // "Slow;Crash", and selecting none gives an empty string.
                val selectedTitles = state.data.dialogFeedbackOptions.filter { it.isSelected }
                    .joinToString(separator = ";") { it.title }

                inAppReviewEventTracker.backendAnalyticsStrategy.track(
                    event = AnalyticsEvent(
                        name = "c_survey_click",
                        params = mapOf(
                            "screen" to "in_app_review",
                            "type" to "button",
                            "title" to selectedTitles,
                            "feedback" to freeText
                        )
                    )
                )
                state.callbacks.onSubmit.invoke()
                // Clearing after submission means reopening the dialog from this state starts with
                // empty text.
                reduce {
                    String.requireCompanionReceiver()
                    state.copy(manualFeedBackText = "")
                }
                // The toast text is the model's success message, which the Firebase event below
                // also uses as its header.
                postSideEffect(ShowToast(state.data.submitSuccessMessage))

                inAppReviewEventTracker.firebaseAnalyticsStrategy.track(
                    event = AnalyticsEvent(
                        name = "c_feedback_submit",
                        params = mapOf(
                            "screen" to "home",
                            "type" to "no_flow",
                            "header" to state.data.submitSuccessMessage
                        )
                    )
                )
            }

            is FeedbackTextChange -> intent(registerIdling = true) {
                // Each keystroke replaces the whole stored text, so the last change wins.
                reduce { state.copy(manualFeedBackText = action.text) }
            }

            else -> {}
        }
    }

    override fun onCleared() {
    }

    @AssistedFactory
    interface Factory {
        fun create(dialogModel: InAppReviewDialogModel): InAppReviewViewModel
    }
}
