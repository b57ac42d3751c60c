/*
 * Adapts an OnboardingRepository to the OnboardingUtil interface by wrapping it in an
 * OnboardingUtilImpl.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.utils.OnboardingUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideOnboardingUtilFactory(
    private val module: UtilsModule,

    private val onboardingRepositoryProvider: Provider<OnboardingRepository>,
) : Factory<OnboardingUtil> {

    /**
     * Fetches the repository from its provider and wraps it in a new OnboardingUtilImpl on every
     * call.
     */
    public override fun get(): OnboardingUtil =
            OnboardingUtilImpl(onboardingRepositoryProvider.get())

    companion object {
        // Static form that forwards an already built repository to the module's
        // provideOnboardingUtil.
        @JvmStatic fun provideOnboardingUtil(instance: UtilsModule, onboardingRepository: OnboardingRepository): OnboardingUtil = instance.provideOnboardingUtil(onboardingRepository)
    }
}
