/*
 * Builds a callback that opens the URL of an OpenLinkOnBrowser effect through openMraidUrl, then
 * finishes the lock screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenLinkOnBrowser
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/**
 * The effect must be an OpenLinkOnBrowser; any other effect throws ClassCastException when the
 * callback runs, before the URL is opened or the screen is finished.
 */
@Suppress("FunctionName")
internal fun OpenLinkAction(
    effects: LockScreenSideEffects,
    activity: Activity,
    viewModel: CarouselLockScreenViewModel,
): () -> Unit = {
    openMraidUrl(activity, (effects as OpenLinkOnBrowser).url)
    finishLockScreen(activity, viewModel)
}
