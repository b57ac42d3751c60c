/*
 * Dagger members injector for HeadlinesMessagingService. The constructor stores providers for a
 * coroutine scope, the FCM token exchange repository and the onboarding notification handler.
 * injectMembers then reads each provider once and writes the result into the matching field of the
 * service.
 */
package com.lanvora.headlines.v2.services;

import com.lanvora.headlines.v2.features.onboarding.model.OnboardNotificationHandler;
import com.lanvora.headlines.v2.model.repository.FCMTokenExchangeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class HeadlinesMessagingService_MembersInjector implements MembersInjector<HeadlinesMessagingService> {
    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<FCMTokenExchangeRepository> fcmTokenExchangeRepositoryProvider;

    private Provider<OnboardNotificationHandler> onboardNotificationHandlerProvider;

    public HeadlinesMessagingService_MembersInjector(
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<FCMTokenExchangeRepository> fcmTokenExchangeRepositoryProvider,
            Provider<OnboardNotificationHandler> onboardNotificationHandlerProvider) {
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.fcmTokenExchangeRepositoryProvider = fcmTokenExchangeRepositoryProvider;
        this.onboardNotificationHandlerProvider = onboardNotificationHandlerProvider;
    }

    /**
     * Values are assigned in provider order with no null checks; a provider that returns null
     * leaves that field null, and one that throws leaves the later fields unset.
     */
    @Override
    public void injectMembers(HeadlinesMessagingService instance) {
        instance.coroutineScope = coroutineScopeProvider.get();
        instance.fcmTokenExchangeRepository = fcmTokenExchangeRepositoryProvider.get();
        instance.onboardNotificationHandler = onboardNotificationHandlerProvider.get();
    }
}
