/*
 * Backs a screen where the user picks which topics to follow. It loads a screen config and a topic
 * list, shows the topics with their selection flags, lets the user toggle them, and saves the
 * selected ids. On creation, two Orbit intents collect the config flow and the topics flow into
 * the screen state, and `originalResult` keeps the last fetched list as the baseline for spotting
 * unsaved changes. Topic clicks recompute `isUpdateAvailable` against that baseline. An update
 * action saves only when a change exists and then posts `Updated`, while back posts `Back`; both
 * request a lock screen refresh.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.R
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.features.customizeContent.model.mappers.selectedTopicIds
import com.lanvora.headlines.v2.features.customizeContent.model.mappers.selectedTopicNames
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

@HiltViewModel
internal class CustomizeContentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getTopicsUtil: GetTopicsUtil,
    private val setTopicsUtil: SetTopicsUtil,
    private val eventsTracker: CustomizeContentEventsTracker,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val errorMsgUtil: SnackBarMsgStateProvider,
    private val configurationRepository: CustomizeScreenConfigRepository,
    private val topicsChangeUtil: TopicsChangeUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    appInfoUtil: AppInfoUtil,
) : ViewModel(), ContainerHost<CustomizeContentScreenState, CustomizeContentSideEffect> {

    companion object {
        /**
         * Used as the tracking label for update errors and as the button label when the config
         * gives none.
         */
        const val DEFAULT_UPDATE_LABEL = "update"
    }

    /**
     * The initial state carries only the two capability flags from `appInfoUtil`; topics and
     * config arrive later through the collectors in `onCreate`.
     */
    override val container = with(OrbitContainerFactory) { createSavedStateContainer<CustomizeContentScreenState, CustomizeContentSideEffect>(
        initialState = CustomizeContentScreenState(
            isCustomSystemColorSupported = appInfoUtil.isCustomSystemColorSupported(),
            isBackgroundImageSupported = appInfoUtil.isBackgroundImageSupported(),
        ),
        savedStateHandle = savedStateHandle,
        onCreate = {
            intent(registerIdling = true) {
                // Orbit runs this block only while the container has subscribers and restarts it
                // on each new subscription, so the flow may be collected and re-emit more than
                // once.
                repeatOnSubscription {
                    configurationRepository.getDomainResultFlow().collect { result ->
                        when (result) {
                            is DomainResult.Success -> {
                                reduce {
                                    state.copy(
                                        personalizeScreenConfigModel = result.value,
                                    )
                                }
                            }

                            is DomainResult.Failure -> {
                                Timber.d(
                                    result.failureReason.error,
                                    "Personalize Topics - Error in fetching screen config",
                                )

                                // A failure after a config has already loaded is only logged, and
                                // the screen keeps the old config; the error snackbar and tracking
                                // happen only when there is nothing to show.
                                if (state.personalizeScreenConfigModel == null) {
                                    val errorState = errorMsgUtil.errorState
                                    eventsTracker.trackError("load", errorState.trackingMessage)
                                    reduce {
                                        state.copy(
                                            snackBarMsgState = errorState,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            intent(registerIdling = true) {
                repeatOnSubscription {
                    getTopicsUtil.resultFlow.collect { result ->
                        when (result) {
                            is DomainResult.Success -> {
                                val topics = result.value

                                // A successful but empty topic list is ignored, so the state,
                                // baseline and view tracking are left as they were.
                                if (topics.isNotEmpty()) {
                                    // The baseline is still null only before the first non-empty
                                    // fetch, so the view event fires once per ViewModel even if
                                    // the flow re-emits or is resubscribed.
                                    if (originalResult == null) {
                                        eventsTracker.trackView()
                                    }

                                    // Fetched topics keyed by id
                                    val currentTopics = topics.associateBy { it.id }.toMutableMap()
                                    // Without prior state, the fetched list is used as is, so it
                                    // equals the baseline.
                                    var updatedTopics = topics

                                    // If we have state, preserve the current state
                                    if (state.topics.isNotEmpty()) {
                                        // Topics fetched for the first time keep their fetched
                                        // flag, and topics that are in state but not in the new
                                        // fetch are dropped.
                                        val existingStateMap = state.topics.associateBy { it.id }

                                        // Update any topics that already exist in state
                                        topics.forEach { updatedTopic ->
                                            existingStateMap[updatedTopic.id]?.let { existingTopic ->
                                                if (existingTopic.isSelected != updatedTopic.isSelected) {
                                                    currentTopics[updatedTopic.id] = updatedTopic.copy(
                                                        isSelected = existingTopic.isSelected,
                                                    )
                                                }
                                            }
                                        }

                                        // The map keeps the fetched order, so a re-emission `[A,
                                        // B, C]` with B toggled locally yields `[A, B', C]` in
                                        // fetch order.
                                        updatedTopics = currentTopics.values.toList()
                                    }

                                    // The fetched topics become the baseline for change detection,
                                    // so after a re-emission the preserved unsaved selections still
                                    // register as changes.
                                    originalResult = topics
                                    reduce {
                                        state.copy(
                                            topics = updatedTopics,
                                            isUpdateAvailable = isMinimumSelectionMet(
                                                0,
                                                updatedTopics,
                                            ),
                                        )
                                    }
                                }
                            }

                            is DomainResult.Failure -> {
                                Timber.d(result.failureReason.error, "Customize Topics - Error in fetching topics")
                                // As with the config, a fetch failure after topics are on screen
                                // is only logged.
                                if (state.topics.isEmpty()) {
                                    val errorState = errorMsgUtil.errorState
                                    eventsTracker.trackError("load", errorState.trackingMessage)
                                    reduce {
                                        state.copy(
                                            snackBarMsgState = errorState,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
    ) }

    /**
     * The last non-empty fetched list. It serves as the baseline for `hasTopicChanges` and as the
     * marker that the view was already tracked.
     */
    private var originalResult: List<TopicModel>? = null

    private suspend fun SimpleSyntax<CustomizeContentScreenState, CustomizeContentSideEffect>.updateTopics() {
        // Offline, the selection still goes through `setTopics` without waiting for a result. It
        // is tracked as both an error and an update, and the screen always exits with `Updated`.
        if (!connectionTypeUtil.isConnected) {
            eventsTracker.trackError(DEFAULT_UPDATE_LABEL, "You're not connected to the internet")

            eventsTracker.trackUpdate(
                topics = state.topics.selectedTopicNames(),
            )

            setTopicsUtil.setTopics(state.topics.selectedTopicIds())

            lockScreenStateUtil.setRefreshState(true)

            postSideEffect(Updated)
            return
        }

        // Online, the outcome depends on the `saveTopics` result: success exits the screen and
        // failure keeps the user on it.
        when (setTopicsUtil.saveTopics(state.topics.selectedTopicIds())) {
            is DomainResult.Success -> {
                eventsTracker.trackUpdate(
                    topics = state.topics.selectedTopicNames(),
                )

                lockScreenStateUtil.setRefreshState(true)

                postSideEffect(Updated)
            }

            is DomainResult.Failure -> {
                eventsTracker.trackError(DEFAULT_UPDATE_LABEL, "Something went wrong")

                // On failure no refresh is requested and no side effect is posted, so the user
                // stays on the screen with a generic error snackbar.
                reduce {
                    state.copy(
                        snackBarMsgState = SnackBarMsgStateProvider.createFromResId(R.string.something_went_wrong),
                    )
                }
            }
        }
    }

    fun hasTopicChanges(newTopics: List<TopicModel>): Boolean {
        // Before any topics have been fetched, nothing counts as a change.
        val originalTopics = originalResult ?: return false
        // Each baseline topic is matched by id in `newTopics`, and one differing `isSelected` flag
        // is enough. Topics present only in `newTopics` are never compared.
        return originalTopics.any { originalTopic ->
            val newTopic = newTopics.first { it.id == originalTopic.id }
            originalTopic.isSelected != newTopic.isSelected
        }
    }

    fun isMinimumSelectionMet(minimumSelection: Int, topics: List<TopicModel>): Boolean {
        val currentSelection = topics.count { it.isSelected }
        // Both conditions must hold. With a minimum of 3 and four topics selected after one
        // toggle, the result is `true`; toggling back gives `false` because no change remains, and
        // dropping to two selected gives `false` because the minimum is not met.
        return currentSelection >= minimumSelection && hasTopicChanges(topics)
    }

    fun onAction(action: CustomizeAction) {
        when (action) {
            is TopicClick -> {
                val topicModel = action.topicModel
                intent(registerIdling = true) {
                    reduce {
                        val topics = state.topics.toMutableList()
                        // The clicked model is looked up by equality, so a model that no longer
                        // matches any entry in state is not toggled, though `isUpdateAvailable` is
                        // still recomputed.
                        val index = topics.indexOf(topicModel)

                        if (index >= 0 && index < state.topics.size) {
                            // Removing and re-inserting at the same index keeps the list order
                            // while replacing the entry with its flipped copy.
                            topics.remove(topicModel)
                            topics.add(index, topicModel.copy(isSelected = !topicModel.isSelected))
                        }

                        state.copy(
                            topics = topics,
                            isUpdateAvailable = isMinimumSelectionMet(
                                state.personalizeScreenConfigModel?.minimumTopicsSelected ?: 0,
                                topics,
                            ),
                        )
                    }
                }
            }

            is BackAction -> intent(registerIdling = true) {
                eventsTracker.trackBackClick()

                // A lock screen refresh is requested on every exit path, back as well as a successful
                // or offline update.
                lockScreenStateUtil.setRefreshState(true)
                postSideEffect(Back)
            }

            is UpdateAction -> intent(registerIdling = true) {
                // The tracked label comes from the config's action button when one is loaded.
                val label = state.personalizeScreenConfigModel?.actionButton?.label ?: DEFAULT_UPDATE_LABEL

                eventsTracker.trackButtonClick(label)

                // Without a change from the baseline, the click is only tracked: nothing is saved
                // and no side effect is posted, so the screen stays open.
                if (hasTopicChanges(state.topics)) {
                    updateTopics()
                }
            }
        }
    }
}
