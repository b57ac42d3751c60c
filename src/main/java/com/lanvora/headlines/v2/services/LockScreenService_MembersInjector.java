/*
 * Dagger members injector for LockScreenService. Its four providers are fixed at construction, and
 * injectMembers assigns the context, string resolver, Android version helper and
 * NotificationManager fields from them, in that order.
 */
package com.lanvora.headlines.v2.services;

import android.app.NotificationManager;
import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Providers for LockScreenService's fields, such as the context and the notification manager;
 * injectMembers sets each field from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class LockScreenService_MembersInjector implements MembersInjector<LockScreenService> {
    private Provider<Context> contextProvider;

    private Provider<StringResolver> stringResolverProvider;

    private Provider<AndroidVersionUtil> androidVersionUtilProvider;

    /**
     * The notificationManager field is filled from this provider, not looked up through the
     * injected context.
     */
    private Provider<NotificationManager> notificationManagerProvider;

    public LockScreenService_MembersInjector(Provider<Context> contextProvider,
            Provider<StringResolver> stringResolverProvider,
            Provider<AndroidVersionUtil> androidVersionUtilProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        this.contextProvider = contextProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.androidVersionUtilProvider = androidVersionUtilProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    @Override
    public void injectMembers(LockScreenService instance) {
        // These are plain assignments with no checks, so a provider that returns null leaves that
        // field null, and calling injectMembers again replaces all four values.
        instance.context = contextProvider.get();
        instance.stringResolver = stringResolverProvider.get();
        instance.androidVersionUtil = androidVersionUtilProvider.get();
        instance.notificationManager = notificationManagerProvider.get();
    }
}
