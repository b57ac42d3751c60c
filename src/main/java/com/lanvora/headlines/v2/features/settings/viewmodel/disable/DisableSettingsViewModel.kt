/*
 * Drives the disable-settings screen as an Orbit container whose state holds a
 * DisableSettingsModel, loaded from the repository on creation and then overwritten by any copy
 * kept in the SavedStateHandle. User actions (choosing a feedback option, typing feedback, cancel,
 * disable) run as intents that reduce state, report to the event tracker and post side effects.
 * Typed text also goes into a StateFlow, and an init-time collector debounces it so the current
 * model is written back to the SavedStateHandle under one fixed key.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.analytics.core.di.IoDispatcher

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory.createContainer
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@OptIn(FlowPreview::class)
@HiltViewModel
class DisableSettingsViewModel @Inject constructor(
    private val disableSettingsRepository: DisableSettingsRepository,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val eventTracker: DisablePageEventTracker,
    private val savedStateHandle: SavedStateHandle,
    private val stringResolver: StringResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    appInfoUtil: AppInfoUtil,
) : ViewModel(), ContainerHost<DisablePageViewState, DisablePageSideEffects> {

    /**
     * Holds only the latest typed feedback; it exists to feed the debounced save below, not the
     * UI.
     */
    private val _feedbackText = MutableStateFlow("")

    private val feedbackText: StateFlow<String> = _feedbackText.asStateFlow()

    init {
        viewModelScope.launch(ioDispatcher) {
            // A StateFlow emits its current value to a new collector, so the initial empty string
            // also triggers one save after 500 ms. Later, only a 500 ms pause in typing triggers a
            // save. Equal consecutive values are conflated and cause no save.
            feedbackText.debounce(500L).collect {
                saveDisableSettingsModelState()
            }
        }
    }

    override val container: Container<DisablePageViewState, DisablePageSideEffects> =
        createContainer(
            initialState = DisablePageViewState(
                isCustomSystemColorSupported = appInfoUtil.isCustomSystemColorSupported(),
            ),
        ) {
            // Runs once when the container starts: load the view data, then track the offboard
            // view.
            intent(registerIdling = true) {
                getViewData()
                eventTracker.trackOffboardView()
            }
        }

    /**
     * The repository model replaces state first. The saved-state restore runs as a separate intent
     * afterwards, so a saved copy overrides the fresh one.
     */
    private suspend fun SimpleSyntax<DisablePageViewState, DisablePageSideEffects>.getViewData(): DomainResult<*> {
        return disableSettingsRepository.getDomainResult()
            .also { result ->
                val settingsModel = result.value
                reduce {
                    state.copy(disableSettingsModel = settingsModel)
                }

                intent(registerIdling = true) {
                    savedStateHandle
                        .takeIf { it.contains("KEY_DISABLE_SETTINGS_STATE") }
                        ?.let { handle ->
                            // The stored model may be null; the state is still replaced with it.
                            val model = handle.get<DisableSettingsModel>("KEY_DISABLE_SETTINGS_STATE")
                            // isActive is derived here: a saved model with a non-empty
                            // selectedFeedbackTitle restores the screen as active.
                            reduce {
                                state.copy(
                                    disableSettingsModel = model,
                                    isActive = model != null && model.selectedFeedbackTitle.isNotEmpty(),
                                )
                            }
                        }
                }
            }
    }

    /**
     * Launches its own intent, so it writes whatever model is in state when that intent runs.
     * Nothing is written while the model is null.
     */
    private fun saveDisableSettingsModelState() {
        intent(registerIdling = true) {
            state.disableSettingsModel
                ?.also { savedStateHandle["KEY_DISABLE_SETTINGS_STATE"] = it }
        }
    }

    fun onCancel() {
        intent(registerIdling = true) {
            eventTracker.trackCancelClick()
            postSideEffect(OnCancelAction)
        }
    }

    /**
     * Sets enablement to false before tracking and posting OnDisableAction. The event carries the
     * model as it stands in state at that moment.
     */
    fun onDisable() {
        intent(registerIdling = true) {
            changeAppEnablementUtil.setEnablement(false)
            eventTracker.trackDisable(disableSettingsModel = state.disableSettingsModel)
            postSideEffect(OnDisableAction)
        }
    }

    fun onFeedbackOptionSelected(feedbackOption: FeedbackOption) {
        intent(registerIdling = true) {
            // isActive is set even when no model is loaded yet.
            reduce { state.copy(isActive = true) }

            state.disableSettingsModel?.also { model ->
                reduce {
                    // Exactly the options equal to the chosen one become selected, and every other
                    // option is cleared. For example, picking the second of three gives false,
                    // true, false.
                    val updatedFeedbackOptions = model.autoFeedback.feedbackOptions
                        .map { autoOption ->
                            autoOption.copy(isSelected = autoOption == feedbackOption)
                        }
                    val updatedAutoFeedback = model.autoFeedback.copy(
                        feedbackOptions = updatedFeedbackOptions,
                    )
                    val updatedDisableSettingsModel = model.copy(
                        autoFeedback = updatedAutoFeedback,
                    )

                    // Queues a save intent from inside the reducer. That intent reads state when
                    // it runs, not the value being built here.
                    saveDisableSettingsModelState()

                    state.copy(disableSettingsModel = updatedDisableSettingsModel)
                }
            }

            // Short pause after the state update before SnapToBottomAction is posted.
            delay(timeMillis = 100)

            postSideEffect(SnapToBottomAction)
        }
    }

    /**
     * Does nothing while no model is loaded. The text is neither stored nor passed to the
     * debounced save.
     */
    fun onFeedbackValueChange(charLimit: Int, value: String) {
        intent(registerIdling = true) {
            state.disableSettingsModel?.also { model ->
                reduce {
                    // The remaining count is charLimit minus the text length. With a limit of 200
                    // and 30 characters, the arguments are "170" and "200". If the text is longer
                    // than the limit, the count goes negative.
                    val updatedManualFeedback = model.manualFeedback.copy(
                        feedbackText = value,
                        charLimitDisplay = stringResolver.resolveFormattedArgs(
                            id = R.string.settings_disable_action_char_limit,
                            (charLimit - value.length).toString(),
                            charLimit.toString(),
                        ),
                    )
                    state.copy(disableSettingsModel = model.copy(manualFeedback = updatedManualFeedback))
                }

                // Pushing the text here restarts the 500 ms debounce that leads to the saved-state
                // write.
                _feedbackText.value = value
            }
        }
    }
}
