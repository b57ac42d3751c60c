/*
 * Reports a lock screen view to eventsTracker from inside an Orbit intent.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import org.orbitmvi.orbit.syntax.simple.intent

internal fun DefaultLockScreenViewModel.trackLockscreenViewLoadFinish() {
    intent {
        eventsTracker.trackLockScreenView()
    }
}
