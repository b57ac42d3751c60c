/*
 * Builds a dismiss callback that closes the lock screen through the navigation helper and then
 * marks the activity state NOT_RUNNING in the view model.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/**
 * The activity parameter is accepted but not read; only navigation and the view model take part.
 */
@Suppress("FunctionName")
private fun DismissLockScreenAction(
    lockScreenNavigation: LockScreenNavigation,
    activity: Activity,
    viewModel: CarouselLockScreenViewModel,
): () -> Unit = {
    lockScreenNavigation.finishActivity()
    viewModel.updateActivityState(ActivityState.NOT_RUNNING)
}
