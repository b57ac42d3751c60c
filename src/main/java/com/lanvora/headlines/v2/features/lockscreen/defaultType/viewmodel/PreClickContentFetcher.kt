/*
 * Waits for the ready-to-load flow to emit true and then fetches the pre-click screen model from
 * the first initial screen. A ten-second timeout caps the whole wait. The collecting coroutine
 * cancels itself after one fetch. Every exception thrown inside the try is caught and only logged,
 * never rethrown.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withTimeout

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

import timber.log.Timber

internal class PreClickContentFetcher(
    private val viewModel: DefaultLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>
) {
    suspend operator fun invoke() {
        try {
            // Wait up to 10 seconds for the state to turn true, then fetch once
            withTimeout(10000L) {
                viewModel.lockScreenStateUtil.getLockScreenContentReadyToLoadFlow().collect {
                    // False emissions are ignored, and collection keeps waiting within the
                    // timeout.
                    if (it) {
                        with(viewModel) { syntax.getScreenModel(UserActionModel.PRE_CLICK) {
                            val screenModels = viewModel.contentMixProcessor.getInitialScreens()
                            screenModels.firstOrNull()
                        } }
                        // Cancelling here ends collect with a CancellationException, which the
                        // catch below logs as a normal stop.
                        cancel()
                    }
                }
            }
        } catch (e: Throwable) {
            // Both the timeout and the self-cancel above reach this branch.
            if (e is TimeoutCancellationException || e is CancellationException) {
                Timber.d("Pre Click Fetch Timeout or Cancelled")
            } else {
                Timber.d(e, "Pre Click Fetch Failed ${e.message}")
            }
        }
    }
}
