/*
 * Drives the landing screen's state through an Orbit container. On creation it collects
 * connectivity changes and the repository's result flow while the container has subscribers,
 * records a landing view and starts a splash timeout. A successful result stores the landing model
 * and hides the splash. A failure, or the timeout ending with no model, switches to an error state
 * that keeps any existing error type or falls back to a generic one. Retries, from a button or
 * from coming back online with no model, cancel the tracked request job and replace it with a
 * one-shot cached-or-remote fetch plus a fresh timeout. Item clicks are tracked under a resolved
 * label and become navigation side effects.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory.createContainer
import javax.inject.Inject
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

/**
 * A custom view model which listens for connectivity changes and determines whether the
 * user is online or offline. Depending on the status of network connectivity [NetworkMonitor],
 * a retry is performed to fetch fresh app landing content while the container has subscribers.
 * Additionally, retries can also be done via button click.
 */
@HiltViewModel
class CustomLandingViewModel @Inject constructor(
    private val appLandingRepository: AppLandingRepository,
    private val appLandingEventsTracker: AppLandingEventsTracker,
    appInfoUtil: AppInfoUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val networkMonitor: NetworkMonitor,
    private val connectionTypeUtil: ConnectionTypeUtil,
) : ViewModel(), ContainerHost<LandingViewState, AppLandingSideEffects> {

    companion object {
        private const val TAG = "CustomLandingViewModel"

        /**
         * Milliseconds that checkConfigFetchStatus waits before judging the load; 5000L is the 5
         * seconds named in its log message.
         */
        const val MAX_TIME_SPLASH_SCREEN_SHOWN = 5000L
    }

    /**
     * The request job that doRetry cancels and replaces. It first holds the flow collection
     * started on creation, and later the one-shot fetch from getViewData.
     */
    private var landingPageConfigRequestJob: Job? = null

    /**
     * The splash starts visible only when isCustomSystemColorSupported() is true, but
     * checkConfigFetchStatus turns it on anyway while no model is loaded.
     */
    override val container: Container<LandingViewState, AppLandingSideEffects> =
        createContainer(
            initialState = LandingViewState(
                shouldShowSplash = appInfoUtil.isCustomSystemColorSupported(),
            ),
        ) {
            // Each call launches its own intent, so the five-second wait in checkConfigFetchStatus
            // does not hold up connectivity or flow collection, which run alongside it.
            observeConnectivityChanges()

            landingPageConfigRequestJob = getViewDataViaFlow()

            appLandingEventsTracker.trackLandingView()

            checkConfigFetchStatus()
        }

    /**
     * Entry point for UI actions. Clicks and retries are routed to separate intents, so a retry
     * runs independently of any click handling.
     */
    fun handleAction(action: LandingAction) {
        when (action) {
            is LandingItemClick ->
                onLandingItemClicked(action.itemAction, action.title)
            is RetryClick ->
                doRetry()
        }
    }

    /**
     * Only topics, settings and lock screen actions are tracked and navigate; any other action is
     * dropped without tracking or a side effect.
     */
    private fun onLandingItemClicked(itemAction: ItemAction, title: String?) = intent {
        when (itemAction) {
            ItemAction.ACTION_TOPICS ->
                onPersonalizeTopicsClick(itemAction, title)
            ItemAction.ACTION_SETTINGS ->
                onSettingsClick(itemAction, title)
            ItemAction.ACTION_LOCKSCREEN ->
                onExploreClick(itemAction, title)
            else -> Unit
        }
    }

    private fun observeConnectivityChanges() = intent {
        // The collection runs only while the container has subscribers and restarts when a new
        // subscriber arrives, so changes with no UI attached are not seen.
        repeatOnSubscription {
            networkMonitor.observeConnectivityAsFlow().collect { isConnected ->
                if (isConnected && state.errorType == ErrorType.NOTHING) {
                    return@collect
                }
                // Reached only when offline or when an error is set; offline sets the error to
                // NO_INTERNET_CONNECTION. The else branch therefore runs only when online while an
                // error is set, such as on coming back online or after a failed load.
                if (!isConnected) {
                    Timber.tag(TAG).d("No connection - offline")
                    reduce {
                        state.copy(
                            errorType = ErrorType.NO_INTERNET_CONNECTION,
                        )
                    }
                } else {
                    Timber.tag(TAG).d("doRetry - offline to online")
                    reduce {
                        state.copy(
                            errorType = ErrorType.NOTHING,
                        )
                    }
                    // With content already loaded, clearing the error is enough; a retry is
                    // started only when there is still nothing to show.
                    if (state.appLanding == null) {
                        doRetry()
                    }
                }
            }
        }
    }

    private fun getViewDataViaFlow() = intent {
        repeatOnSubscription {
            // Failures go through updateErrorState, which does nothing once a model exists, so a
            // failed refresh after a success keeps the old content on screen.
            appLandingRepository.domainResultFlow.collect { result ->
                when (result) {
                    is DomainResult.Success -> {
                        val model = result.value
                        Timber.tag(TAG).d("getViewDataViaFlow - onSuccess")
                        reduce {
                            state.copy(
                                appLanding = model,
                                shouldShowSplash = false,
                                isErrorState = false,
                            )
                        }
                    }
                    is DomainResult.Failure -> {
                        Timber.tag(TAG).d("getViewDataViaFlow - onError")
                        updateErrorState()
                    }
                    else -> Unit // Other stages can be ignored.
                }
            }
        }
    }

    private fun resolveTitle(
        itemAction: ItemAction,
        title: String?,
    ): String {
        // A non-null title is used as given, even if empty. For example, a null title with
        // ACTION_TOPICS yields "customize", and an unlisted action yields an empty string.
        return title ?: when (itemAction) {
            ItemAction.ACTION_SETTINGS -> "settings"
            ItemAction.ACTION_TOPICS -> "customize"
            ItemAction.ACTION_LOCKSCREEN -> "explore"
            else -> ""
        }
    }

    private fun onPersonalizeTopicsClick(itemAction: ItemAction, title: String?) =
        intent {
            val label = resolveTitle(itemAction, title)
            // The resolved label is recorded before the navigation side effect is posted.
            appLandingEventsTracker.trackItemClick(itemAction, label)
            postSideEffect(MoveToCustomizeContent)
        }

    private fun onSettingsClick(itemAction: ItemAction, title: String?) =
        intent {
            val label = resolveTitle(itemAction, title)
            appLandingEventsTracker.trackItemClick(itemAction, label)
            postSideEffect(MoveToSettings)
        }

    private fun onExploreClick(itemAction: ItemAction, title: String?) =
        intent {
            // The lock screen refresh is requested before navigating so the destination sees it
            // already set.
            lockScreenStateUtil.setRefreshState(true)
            val label = resolveTitle(itemAction, title)
            appLandingEventsTracker.trackItemClick(itemAction, label)
            postSideEffect(MoveToLockscreen)
        }

    /**
     * Shows the splash again and clears isErrorState, but leaves errorType untouched;
     * updateErrorState may later reuse that error type.
     */
    private fun doRetry() = intent {
        reduce {
            state.copy(
                shouldShowSplash = true,
                isErrorState = false,
            )
        }

        // Cancel any in-flight request before starting a new one.
        landingPageConfigRequestJob?.cancel()

        // The first retry cancels the flow collection started on creation, because that job is the
        // one stored here. After it, updates come only from the one-shot fetch.
        landingPageConfigRequestJob = getViewData()

        checkConfigFetchStatus()
    }

    private fun getViewData() = intent {
        // Suspends until the repository returns a cached or remote result.
        val result = appLandingRepository.getCachedOrRemoteDomainResult()
        when (result) {
            is DomainResult.Success -> {
                val model = result.value
                Timber.tag(TAG).d("getViewData onRetry - onSuccess")
                // A success carrying a null model leaves the state unchanged, so the splash stays
                // on until the timeout from checkConfigFetchStatus resolves it.
                model?.let {
                    reduce {
                        state.copy(
                            appLanding = model,
                            shouldShowSplash = false,
                            isErrorState = false,
                        )
                    }
                }
            }
            is DomainResult.Failure -> {
                Timber.tag(TAG).d("getViewData onRetry- onError")
                updateErrorState()
            }
            else -> Unit // Other stages can be ignored.
        }
    }

    /**
     * Does nothing if a model is already present when the intent runs.
     */
    private fun checkConfigFetchStatus() = intent {
        if (state.appLanding == null) {
            reduce {
                state.copy(shouldShowSplash = true)
            }
            Timber.tag(TAG).d("Wait started for 5 secs")
            delay(MAX_TIME_SPLASH_SCREEN_SHOWN)
            Timber.tag(TAG).d("Wait is over, update error state if applicable")

            // This check runs even if a model arrived during the wait. In that case errorType may
            // become NO_INTERNET_CONNECTION while isErrorState stays false.
            val isConnected = connectionTypeUtil.isConnected
            if (!isConnected) {
                reduce {
                    state.copy(errorType = ErrorType.NO_INTERNET_CONNECTION)
                }
            }

            // Rechecks the model after the wait, so a load that finished in time does not turn
            // into an error screen.
            updateErrorState()
        }
    }

    /**
     * Runs inside a caller's intent so its reduce applies in that same intent. It only acts when
     * no model is loaded.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.updateErrorState() {
        if (state.appLanding == null) {
            Timber.tag(TAG).d("updateErrorState as model is null")
            // Keeps a specific error such as NO_INTERNET_CONNECTION. For example, errorType
            // NOTHING becomes GENERIC_ERROR, while NO_INTERNET_CONNECTION stays as it is.
            val errorType = if (state.errorType == ErrorType.NOTHING)
                ErrorType.GENERIC_ERROR else state.errorType
            reduce {
                state.copy(
                    shouldShowSplash = false,
                    isErrorState = true,
                    errorType = errorType,
                )
            }
        }
    }
}
