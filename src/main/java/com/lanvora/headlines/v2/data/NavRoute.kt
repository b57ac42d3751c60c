package com.lanvora.headlines.v2.data

sealed class NavRoute(val route: String) {
    /**
     * Represents the app's landing route.
     */
    data object AppLanding : NavRoute(route = "AppLanding")

    /**
     * Represents the onboarding screen.
     */
    data object Onboarding : NavRoute(route = "Onboarding")

    /**
     * Represents the lock screen.
     */
    data object LockScreen : NavRoute(route = "LockScreen?$SOURCE={$SOURCE}")

    /**
     * Represents the content customize screen.
     */
    data object CustomizeContent : NavRoute(route = "CustomizeContent")

    /**
     * Represents the privacy settings screen.
     */
    data object PrivacySettings : NavRoute(route = "PrivacySettings")

    /**
     * Represents the settings screen.
     */
    data object Settings : NavRoute(route = "Settings?$FINISH_ACTIVITY_ON_BACK={$FINISH_ACTIVITY_ON_BACK}")

    /**
     * Represents the screen for disabling the app with feedback.
     */
    data object DisableWithFeedbackSettings : NavRoute(route = "DisableWithFeedback")

    data object InAppUpdate : NavRoute(route = "InAppUpdate")

    /**
     * Renaming these keys changes the route strings and breaks any link built with the old names.
     */
    companion object {
        const val FINISH_ACTIVITY_ON_BACK = "finishActivityOnBack"
        const val SOURCE = "source"
    }
}
