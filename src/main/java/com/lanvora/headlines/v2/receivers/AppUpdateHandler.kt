/*
 * Checks on the IO scope whether an in-app update has finished, first through a cached flag and
 * then through a legacy flag. When either flag is set, it records a success event and then sets
 * the completed flag back to false in the repository.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AppUpdateHandler @Inject constructor(
    private val inAppUpdateRepository: InAppUpdateRepository,
    private val inAppUpdateTracker: InAppUpdateTracker,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
) {

    companion object {
        private const val TAG = "AppUpdateHandler"
    }

    fun verifyAndTrackInUpdateCompletion() {
        coroutineScope.launch {
            // The || short-circuits, so the legacy check runs only when the cached value is false.
            val updateStatusVerified = inAppUpdateRepository.loadCachedInAppUpdate() || inAppUpdateRepository.legacyHasInAppUpdateCompleted()
            if (updateStatusVerified) {
                Timber.d(TAG, "InApp Update Completed")
                inAppUpdateTracker.trackAppUpdateSuccess()
                inAppUpdateRepository.setInAppUpdateCompleted(false)
            } else {
                Timber.d(TAG, "InApp update not completed")
            }
        }
    }
}
