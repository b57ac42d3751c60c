package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation

/**
 * Callback run after unlock when the user chooses to update now from the in-app update dialog.
 */
internal class InAppUpdateNowCallback(
    private val lockScreenNavigation: LockScreenNavigation
) : () -> Unit {
    override fun invoke() {
        // Opens the in-app update route, which starts Play's update flow; the dialog itself is
        // already hidden by the collector before unlocking.
        lockScreenNavigation.navigateToInAppUpdate()
    }
}
