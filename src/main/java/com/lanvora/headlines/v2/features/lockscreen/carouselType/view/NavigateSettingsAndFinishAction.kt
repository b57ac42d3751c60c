/*
 * Builds a callback that opens settings through the navigation helper and then finishes the lock
 * screen.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/**
 * Navigation is requested before finishing, so the settings screen is started while the lock
 * screen activity still exists.
 */
@Suppress("FunctionName")
internal fun NavigateSettingsAndFinishAction(
    lockScreenNavigation: LockScreenNavigation,
    activity: Activity,
    viewModel: CarouselLockScreenViewModel,
): () -> Unit = {
    lockScreenNavigation.navigateToSettings()
    finishLockScreen(activity, viewModel)
}
