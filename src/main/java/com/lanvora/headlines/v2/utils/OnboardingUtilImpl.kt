/*
 * Passes each onboarding query straight to OnboardingRepository and adds no logic of its own:
 * completion comes back as a Flow, and the reset and welcome-dialog checks are suspend calls.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import kotlinx.coroutines.flow.Flow

class OnboardingUtilImpl(
    private val onboardingRepository: OnboardingRepository
) : OnboardingUtil {

    override fun getIsOnboardingCompletedFlow(): Flow<Boolean> =
        onboardingRepository.getOnboardingCompletedFlow()

    override suspend fun resetOnboardingIfPreviouslyOptedOut() {
        onboardingRepository.resetOnboardingIfPreviouslyOptedOut()
    }

    override suspend fun isWelcomeDialogShown() = onboardingRepository.isWelcomeDialogShown()
}
