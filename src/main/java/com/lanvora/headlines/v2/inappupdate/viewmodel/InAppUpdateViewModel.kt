/*
 * Drives Google Play's immediate in-app update flow from a view model. It fetches update info,
 * records a tracking event and a completed flag, then launches the full-screen update with a fixed
 * request code. The caller reports a cancelled or failed outcome through onCancelled or onFailed,
 * which track it and set the flag to false. The Orbit container holds only Unit state and serves
 * to run work in intent blocks. When the view model is cleared, an injected IO scope sets the
 * show-dialog flag to true.
 */
package com.lanvora.headlines.v2.inappupdate.viewmodel

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.lanvora.headlines.v2.features.common.utils.OrbitContainerFactory
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import timber.log.Timber

@HiltViewModel
class InAppUpdateViewModel @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val inAppUpdateRepository: InAppUpdateRepository,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope,
    private val inAppUpdateTracker: InAppUpdateTracker
) : ViewModel(), ContainerHost<Unit, Unit> {
    override val container: Container<Unit, Unit> = with(OrbitContainerFactory) { createContainer(initialState = Unit) {} }

    companion object {
        /**
         * Passed with every update flow; the caller must match activity results against this
         * value.
         */
        const val APP_UPDATE_REQUEST_CODE = 100
        const val TAG = "InAppUpdateViewModel"
    }

    fun initInAppUpdate(updateResultStarter: IntentSenderForResultStarter) {
        // Catches exceptions thrown while requesting the info or adding listeners; a task that
        // fails later reaches addOnFailureListener instead, and both paths only log.
        runCatching {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener {
                    // The intent block launches a coroutine, so the update flow below may start
                    // before tracking and the flag write finish.
                    intent {
                        inAppUpdateTracker.trackPlayStoreOverlayView()
                        inAppUpdateRepository.setInAppUpdateCompleted(true)
                    }
                    startImmediateUpdate(
                        appUpdateInfo = it,
                        updateResultStarter = updateResultStarter
                    )
                }
                .addOnFailureListener {
                    Timber.tag(TAG).d(it, "Error in starting update flow")
                }
        }.onFailure { Timber.tag(TAG).d(it, "Error in starting update flow") }
    }

    fun onCancelled() = intent {
        inAppUpdateTracker.trackPlayStoreCloseClick()
        inAppUpdateRepository.setInAppUpdateCompleted(false)
    }

    fun onFailed() = intent {
        inAppUpdateTracker.trackAppUpdateFailed()
        inAppUpdateRepository.setInAppUpdateCompleted(false)
    }

    private fun startImmediateUpdate(
        appUpdateInfo: AppUpdateInfo,
        updateResultStarter: IntentSenderForResultStarter
    ) = appUpdateManager.startUpdateFlowForResult(
        appUpdateInfo,
        updateResultStarter,
        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
        APP_UPDATE_REQUEST_CODE
    )

    override fun onCleared() {
        // viewModelScope is already cancelled here, so the write runs in the injected scope, which
        // outlives this view model.
        coroutineScopeIo.launch {
            inAppUpdateRepository.setShowInAppUpdateDialog(true)
            Timber.tag(TAG).d("onCleared")
        }
    }
}
