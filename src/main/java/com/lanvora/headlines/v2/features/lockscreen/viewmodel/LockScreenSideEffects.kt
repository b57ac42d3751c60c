package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * Sealed, so every one-off effect the lock screen can emit is known and a `when` over it is
 * exhaustive.
 */
sealed interface LockScreenSideEffects {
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
