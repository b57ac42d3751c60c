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
     * Completes the onboarding process.
     */
    suspend fun completeOnboarding()

    /**
     * Resets the onboarding process.
     */
    suspend fun resetOnboarding(): Boolean
}
