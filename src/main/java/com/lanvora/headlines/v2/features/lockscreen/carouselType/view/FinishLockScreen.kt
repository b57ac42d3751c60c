package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

/** Marks the lock screen not running, then finishes it and removes its task. */
internal fun finishLockScreen(activity: Activity, viewModel: CarouselLockScreenViewModel) {
    viewModel.updateActivityState(ActivityState.NOT_RUNNING)
    activity.finishAndRemoveTask()
}
