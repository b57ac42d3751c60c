/*
 * Produces NotificationsUtil objects from a NotificationManager, an AndroidVersionUtil and a
 * CoroutineScope, each held behind a Provider set once at construction. Every get() resolves the
 * three providers in that order and hands the values to newInstance(), which calls the
 * NotificationsUtil constructor.
 */
package com.lanvora.headlines.v2.utils;

import android.app.NotificationManager;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * <p>A Factory that creates {@link NotificationsUtil}, with Object provided by DI</p>
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NotificationsUtil_Factory implements Factory<NotificationsUtil> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  // Named coroutineScopeIoProvider but typed as a plain Provider<CoroutineScope>; the scope it
  // yields is whatever the provider passed to the constructor returns.
  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  public NotificationsUtil_Factory(Provider<NotificationManager> notificationManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public NotificationsUtil get() {
    // Builds a new NotificationsUtil on each call; if one provider throws, the providers after it
    // are not queried.
    return newInstance(notificationManagerProvider.get(), androidVersionUtilProvider.get(), coroutineScopeIoProvider.get());
  }

  public static NotificationsUtil_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    return new NotificationsUtil_Factory(notificationManagerProvider, androidVersionUtilProvider, coroutineScopeIoProvider);
  }

  public static NotificationsUtil newInstance(NotificationManager notificationManager,
      AndroidVersionUtil androidVersionUtil, CoroutineScope coroutineScopeIo) {
    // The argument order must match the NotificationsUtil constructor's parameters.
    return new NotificationsUtil(notificationManager, androidVersionUtil, coroutineScopeIo);
  }
}
