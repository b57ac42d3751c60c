/*
 * Builds a callback that starts the browser intent carried by an OpenBrowser side effect and then
 * finishes the lock screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenBrowser
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@Suppress("FunctionName")
internal fun OpenBrowserAction(
    scope: CoroutineScope,
    activity: Activity,
    effects: LockScreenSideEffects,
    viewModel: CarouselLockScreenViewModel,
): () -> Unit = {
    try {
        // The cast runs inside the try, so a non-OpenBrowser effect throws ClassCastException,
        // which is caught below like any launch error.
        activity.startActivity((effects as OpenBrowser).intent)
        finishLockScreen(activity, viewModel)
    } catch (e: Throwable) {
        // On any failure the lock screen is not finished; the error is only logged at debug level.
        Timber.d(e, "Failed to start browser intent")
    }
}
