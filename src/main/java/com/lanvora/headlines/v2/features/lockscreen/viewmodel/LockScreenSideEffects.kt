package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * One-off effects the lock screen can emit; the screens declare more of them in their own
 * packages, which a sealed interface would not allow.
 */
interface LockScreenSideEffects {
    /**
     * The flag tells the receiver whether to go on to the settings screen.
     */
    data class OpenNotifications(val isNavigateToSettings: Boolean) : LockScreenSideEffects

    object CloseNotificationDialog : LockScreenSideEffects

    object OpenNotificationDialog : LockScreenSideEffects

    object OpenNotificationSettings : LockScreenSideEffects

    data object FeedbackSurvey : LockScreenSideEffects

    data object UnlockForPlayStoreReview : LockScreenSideEffects

    object ExitOnboarding : LockScreenSideEffects

    object ShowInAppUpdateDialog : LockScreenSideEffects

    object OnInAppUpdateNow : LockScreenSideEffects

    object OnInAppUpdateLater : LockScreenSideEffects
}
