package com.lanvora.headlines.v2.services;

import com.lanvora.headlines.v2.features.onboarding.model.OnboardNotificationHandler;
import com.lanvora.headlines.v2.model.repository.FCMTokenExchangeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Providers for the messaging service's fields: coroutine scope, token exchange repository and
 * onboarding notification handler.
 */
@QualifierMetadata
@DaggerGenerated
public final class HeadlinesMessagingService_MembersInjector implements MembersInjector<HeadlinesMessagingService> {
    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<FCMTokenExchangeRepository> fcmTokenExchangeRepositoryProvider;

    private Provider<OnboardNotificationHandler> onboardNotificationHandlerProvider;
}
