/*
 * Carries an optional welcome dialog config and an optional onboarding time, which other code can
 * reach only through the two getter functions because both properties are private.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

class InitialOnboardingModel(
    private val welcomeDialogConfig: WelcomeDialogModel?,
    private val onboardingTime: Long?,
) {
    fun getOnboardingTime(): Long? {
        return onboardingTime
    }

    fun getWelcomeDialogConfig(): WelcomeDialogModel? {
        return welcomeDialogConfig
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialOnboardingModel) return false

        // Uses WelcomeDialogModel's own equals, so two configs match only as far as that class
        // defines it, and two nulls are equal.
        if (welcomeDialogConfig != other.welcomeDialogConfig) return false
        if (onboardingTime != other.onboardingTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = welcomeDialogConfig?.hashCode() ?: 0
        result = 31 * result + (onboardingTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InitialOnboardingModel(welcomeDialogConfig=$welcomeDialogConfig, onboardingTime=$onboardingTime)"
    }
}
