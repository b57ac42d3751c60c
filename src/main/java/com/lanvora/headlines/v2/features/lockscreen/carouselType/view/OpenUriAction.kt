/*
 * Builds a callback that opens the URL of an OpenUriWithSuitableApp effect through openMraidUrl,
 * then finishes the lock screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.OpenUriWithSuitableApp
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

/**
 * The effect must be an OpenUriWithSuitableApp; any other effect throws ClassCastException when
 * the callback runs, so nothing opens and the screen stays.
 */
@Suppress("FunctionName")
internal fun OpenUriAction(
    effects: LockScreenSideEffects,
    activity: Activity,
    viewModel: CarouselLockScreenViewModel,
): () -> Unit = {
    openMraidUrl(activity, (effects as OpenUriWithSuitableApp).url)
    finishLockScreen(activity, viewModel)
}
