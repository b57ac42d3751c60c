/*
 * Reacts to the combined refresh gate. Each true emission launches a content-refresh intent,
 * records the lockscreen view-load finish and then launches a chip-view tracking intent.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import timber.log.Timber

internal class RefreshContentCollector(
    val lockScreenViewModel: DefaultLockScreenViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // A false value means onboarding is incomplete or no refresh is requested, so nothing
        // runs.
        if (!value) return
        Timber.d("Refreshing Content")
        lockScreenViewModel.intent(transformer = RefreshContentBlock(lockScreenViewModel))
        // Orbit's intent only launches the refresh block, so this call does not wait for that
        // block to finish.
        lockScreenViewModel.trackLockscreenViewLoadFinish()
        lockScreenViewModel.intent(transformer = TrackChipsViewBlock(lockScreenViewModel))
    }
}
