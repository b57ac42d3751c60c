package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/** Callback run after unlock for the phone shortcut: opens the dialer and finishes the lock screen. */
internal class MakePhoneCallUnlockCallback(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        lockScreenNavigation.openDialer()
        finishLockScreen(activity, viewModel)
    }
}
