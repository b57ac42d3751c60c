package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/**
 * Callback run by DeviceUnlocker after the device unlocks from the notification settings effect;
 * it opens the notification listener settings and finishes the lock screen.
 */
internal class NotificationSettingsUnlockCallback(
    private val lockScreenNavigation: LockScreenNavigation,
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        // Open the settings before finishing, so the lock screen activity is still alive when the
        // navigation starts.
        lockScreenNavigation.openNotificationSettings()
        finishLockScreen(activity, viewModel)
    }
}
