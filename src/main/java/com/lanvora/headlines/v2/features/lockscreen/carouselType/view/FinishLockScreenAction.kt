/*
 * Wraps finishLockScreen in a no-argument callback, so the activity and view model are bound once
 * and the finish runs later.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

@Suppress("FunctionName")
internal fun FinishLockScreenAction(
    activity: Activity,
    viewModel: CarouselLockScreenViewModel,
): () -> Unit = {
    finishLockScreen(activity, viewModel)
}
