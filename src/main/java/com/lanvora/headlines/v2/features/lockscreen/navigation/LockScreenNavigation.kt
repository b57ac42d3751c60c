package com.lanvora.headlines.v2.features.lockscreen.navigation

/**
 * Navigation targets reachable from the lock screen.
 */
interface LockScreenNavigation {
    fun navigateToOnboarding()
    fun navigateToHome()
    fun navigateBack()
    fun navigateToNotificationSettings()
    fun closeLockScreen()
    fun navigateToFeed()
    fun navigateToPermissions()
    fun navigateToSettings()
}
