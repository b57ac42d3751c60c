/*
 * Drives the landing screen through an Orbit MVI container. On creation it sets the device type,
 * then starts three collectors: repository results, network connectivity and lockscreen
 * enablement. It also starts a splash timeout that shows an error if no model arrives. A retry
 * cancels the data job held in landingPageConfigRequestJob, replaces it with a one-shot fetch and
 * restarts the timeout. Screen actions arrive through onAction, which records tracking events and
 * posts navigation side effects.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding

import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory.createContainer
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingSideEffects
import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToCustomizeContent
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToLockscreen
import com.lanvora.headlines.v2.features.landing.viewmodel.MoveToSettings
import com.lanvora.headlines.v2.features.landing.viewmodel.RetryClick
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import timber.log.Timber

/**
 * Besides the container, the only mutable member is the job reference below; every state change
 * goes through reduce inside an intent.
 */
@HiltViewModel
class GenericLandingViewModel @Inject constructor(
    private val appLandingRepository: AppLandingRepository,
    private val changeAppEnablementUtil: ChangeAppEnablementUtil,
    private val eventsTracker: AppLandingEventsTracker,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    appInfoUtil: AppInfoUtil,
    private val networkMonitor: NetworkMonitor
) : ViewModel() , ContainerHost<LandingViewState, AppLandingSideEffects> {

    /**
     * Holds whichever intent currently loads landing data: first the repository flow collector
     * started in onCreate, then each one-shot fetch started by doRetry. Cancelling it in doRetry
     * stops the previous source from writing state once a retry has begun.
     */
    private var landingPageConfigRequestJob: Job? = null

    companion object {
        /**
         * Splash limit in milliseconds. After this wait, checkConfigFetchStatus calls
         * updateErrorState, which only acts if no model has arrived by then.
         */
        private const val MAX_TIME_SPLASH_SCREEN_SHOWN = 5000L
        private const val TAG = "GenericLandingViewModel"
    }

    /**
     * isCustomSystemColorSupported is read once when the view model is created and is never updated by this class.
     */
    override val container: Container<LandingViewState, AppLandingSideEffects> = createContainer(
        initialState = LandingViewState(
            shouldShowSplash = appInfoUtil.isCustomSystemColorSupported()
        ),
        onCreate = {
            /**
             * PRELIMINARIES
             */
            setDeviceType()

            /**
             * METHOD CALLS
             */
            // Fetching the appLanding data via the repository flow
            landingPageConfigRequestJob = intent(registerIdling = true) {
                // Collection runs only while the container has subscribers, and it starts again
                // when they return.
                repeatOnSubscription {
                    appLandingRepository.domainResultFlow.collect {
                        // A success replaces the whole model and clears the splash and error
                        // flags. A failure goes through updateErrorState, which changes nothing
                        // once a model exists, so an earlier model stays on screen.
                        if (it is DomainResult.Success) {
                            val model = it.value
                            Timber.tag(TAG).d("getViewDataViaFlow - onSuccess")
                            reduce {
                                state.copy(
                                    appLanding = model,
                                    shouldShowSplash = false,
                                    isErrorState = false
                                )
                            }
                        }
                        if (it is DomainResult.Failure) {
                            Timber.tag(TAG).d("getViewDataViaFlow - onError")
                            updateErrorState()
                        }
                    }
                }
            }

            // Observing Network connection to handle retries
            intent(registerIdling = true) {
                repeatOnSubscription {
                    // Three cases. Online with no error does nothing. Offline sets
                    // NO_INTERNET_CONNECTION. Online while an error is set clears the error and
                    // retries if there is no model. For example, the sequence false then true
                    // first shows no-internet, then clears it and calls doRetry.
                    networkMonitor.observeConnectivityAsFlow().collect {
                        /**
                         * Online and no error shown: nothing to do.
                         */
                        if (it && state.errorType == ErrorType.NOTHING) {
                            return@collect
                        }
                        /**
                         * Offline: show the No Internet state.
                         */
                        else if (!it) {
                            Timber.tag(TAG).d("No connection - offline")
                            reduce {
                                // Only errorType changes here; the splash and isErrorState flags
                                // are left alone. A later updateErrorState therefore keeps
                                // NO_INTERNET_CONNECTION instead of replacing it with
                                // GENERIC_ERROR.
                                state.copy(errorType = ErrorType.NO_INTERNET_CONNECTION)
                            }
                            return@collect
                        }

                        /**
                         * Online while an error is shown: clear the error
                         * and, if no data was fetched, perform a retry.
                         */
                        Timber.tag(TAG).d("doRetry - offline to online")
                        // Because errorType is cleared before the retry, a failing retry falls
                        // back to GENERIC_ERROR in updateErrorState.
                        reduce {
                            state.copy(errorType = ErrorType.NOTHING)
                        }
                        //Whenever app is back online, fetch the data if model is null
                        if(state.appLanding == null) {
                            doRetry()
                        }
                    }
                }
            }
            checkConfigFetchStatus()

            /**
             * OBSERVE LOCKSCREEN VALUE CHANGES & UPDATE STATE ACCORDINGLY
             */
            intent(registerIdling = true) {
                repeatOnSubscription {
                    // Repeated equal values are filtered out, so only real changes reduce. While
                    // appLanding is null, the ?. call leaves it null, so the flag is only applied
                    // to a model that is already in state.
                    appLandingRepository.lockscreenEnabledFlow
                        .distinctUntilChanged()
                        .collect { isEnabled ->
                            reduce {
                                state.copy(
                                    appLanding = state.appLanding?.copy(isLockScreenEnabled = isEnabled)
                                )
                            }
                        }
                }
            }

            // Track the view
            eventsTracker.trackLandingView()
        }

    )

    /**
     * The device counts as a tablet only for the exact string "tablet"; any other value, including
     * a different case, gives false. This runs before any collector starts.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.setDeviceType() {
        val isTablet = deviceInfoUtil.getDeviceType() == "tablet"
        reduce {
            state.copy(
                isDeviceTablet = isTablet)
        }
    }

    /**
     * Shared by the flow failure path, the retry failure path and the splash timeout. It only
     * takes effect when no model has been loaded.
     */
    private suspend fun SimpleSyntax<LandingViewState, AppLandingSideEffects>.updateErrorState() {
        // If an error occurred and there is no appLanding to show, set state to error
        if (state.appLanding == null) {
            Timber.tag(TAG).d("updateErrorState as model is null")
            /**
             * Keep an error type that is already set; otherwise fall back to a generic error.
             */
            val errorValue = if (state.errorType == ErrorType.NOTHING) ErrorType.GENERIC_ERROR else state.errorType
            reduce {
                state.copy(shouldShowSplash = false, isErrorState = true, errorType = errorValue)
            }
        }
    }

    /**
     * Runs in its own intent, so the delay below does not hold up the caller. onCreate and every
     * doRetry call start a separate wait.
     */
    private fun checkConfigFetchStatus() = intent(registerIdling = true) {
        // Only while no model has been loaded yet: show the splash screen for up to 5 secs
        if (state.appLanding != null) return@intent

        reduce {
            state.copy(
                shouldShowSplash = true,
                isErrorState = false
            )
        }

        Timber.tag(TAG).d("Wait started for 5 secs")
        // While this waits, the data intents run on their own. If one of them stores a model in
        // the meantime, the updateErrorState call after the wait does nothing.
        delay(MAX_TIME_SPLASH_SCREEN_SHOWN)
        Timber.tag(TAG).d("Wait is over, update error state if applicable")

        // If there is still no model after 5 secs, show error state
        updateErrorState()
    }

     /**
      * Reached from RetryClick, and from the connectivity collector when the device comes back
      * online with no model.
      */
     private fun doRetry() = intent(registerIdling = true) {
        // If clicked retry, show splash screen again
        reduce {
            state.copy(
                shouldShowSplash = true,
                isErrorState = false
            )
        }

        // Cancel the running request and fetch the data once directly
         landingPageConfigRequestJob?.cancel()
         // A single suspend call replaces the flow collection. After a retry, later repository
         // flow emissions are no longer collected by this job.
         landingPageConfigRequestJob = intent(registerIdling = true) {
             when (val result = appLandingRepository.getCachedOrRemoteDomainResult()) {
                 is DomainResult.Success -> {
                     val model = result.value
                     Timber.tag(TAG).d("getViewData onRetry - onSuccess")
                     // A success carrying a null value changes no state. The splash then stays
                     // until the checkConfigFetchStatus wait ends and updateErrorState shows the
                     // error.
                     model?.let {
                         reduce {
                             state.copy(
                                 appLanding = it,
                                 shouldShowSplash = false,
                                 isErrorState = false
                             )
                         }
                     }
                 }
                 is DomainResult.Failure -> {
                     Timber.tag(TAG).d("getViewData onRetry- onError")
                     updateErrorState()
                 }
             }
         }

        // Show splash screen for up to 5 secs;
        // if there is still no model after 5 secs, show error state
        checkConfigFetchStatus()
    }

    /**
     * Each branch runs its work inside an intent. RetryClick calls doRetry directly, and doRetry
     * starts its own intents.
     */
    fun onAction(action: LandingAction) {
        when(action) {
            is HeadlinesButtonClick -> {
                intent(registerIdling = true) {
                    // When the flag is true, the lockscreen refresh state is set, the click is
                    // tracked and the screen navigates to the lockscreen. When it is false, the
                    // app enablement is set to true and tracked, with no side effect posted.
                    if (action.isLockScreenEnabled) {
                        lockScreenStateUtil.setRefreshState(true)
                        eventsTracker.trackLockscreenClick()
                        postSideEffect(MoveToLockscreen)
                    } else {
                        changeAppEnablementUtil.setEnablement(true)
                        eventsTracker.trackEnableHeadlinesClick()
                    }
                }
            }
            is LandingItemClick -> {
                // Only the topics and settings items are handled here; every other ItemAction is
                // ignored.
                when (action.itemAction) {
                    ItemAction.ACTION_TOPICS -> {
                        intent(registerIdling = true) {
                            eventsTracker.trackTopicsClick()
                            postSideEffect(MoveToCustomizeContent) }
                    }
                    ItemAction.ACTION_SETTINGS -> {
                        intent(registerIdling = true) {
                            eventsTracker.trackSettingsClick()
                            postSideEffect(MoveToSettings) }
                    }
                    else -> { /* Ignore as action isn't used here */ }
                }
            }
            is RetryClick -> doRetry()

        }
    }
}
