/*
 * Declares the exits the lock screen can take: back, app screens, system settings, camera, dialer
 * and finishing the activity.
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation

interface LockScreenNavigation {
    fun navigateBack()
    fun navigateToSettings()
    fun navigateToInAppUpdate()
    fun navigateToCustomizeContent()
    fun openNotificationSettings()
    fun openCamera()
    fun openDialer()
    fun finishActivity()
}
