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
 * Providers for LockScreenService's fields, such as the context and the notification manager; no
 * injection method appears here.
 */
@QualifierMetadata
@DaggerGenerated
public final class LockScreenService_MembersInjector implements MembersInjector<LockScreenService> {
    private Provider<Context> contextProvider;

    private Provider<StringResolver> stringResolverProvider;

    private Provider<AndroidVersionUtil> androidVersionUtilProvider;

    private Provider<NotificationManager> notificationManagerProvider;
}
