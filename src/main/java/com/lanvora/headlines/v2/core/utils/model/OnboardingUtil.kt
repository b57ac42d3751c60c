package com.lanvora.headlines.v2.core.utils.model

import kotlinx.coroutines.flow.Flow

/**
 * Interface for managing the onboarding process in the application.
 */
interface OnboardingUtil {
    /**
     * Gets a [Flow] of the onboarding completion status.
     */
    fun getIsOnboardingCompletedFlow(): Flow<Boolean>

    /**
     * Resets onboarding when the user previously opted out.
     */
    suspend fun resetOnboardingIfPreviouslyOptedOut()

    /**
     * Indicates whether the welcome dialog was shown, that is welcome onboarding is completed.
     */
    suspend fun isWelcomeDialogShown(): Boolean
}
