/*
 * Builds MainViewModel instances from ten dependency providers. create and the public constructor
 * are equivalent ways to obtain a factory, and both only store the providers. Each get call asks
 * every provider once, in constructor-parameter order, and passes the results positionally to a
 * new MainViewModel. The ConfigPropertyLogger dependency is the same type that
 * ConfigPropertyLogger_Factory produces.
 */
package com.lanvora.headlines.v2.activities;

import com.lanvora.headlines.v2.analytics.NotificationEventsTracker;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository;
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are held rather than values, so each new view model receives objects resolved when
   * it is built, not when the factory was built.
   */
  private Provider<MainConfigurationRepository> repositoryProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<NotificationEventsTracker> notificationEventsTrackerProvider;

  private Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider;

  /**
   * Supplies ConfigPropertyLogger, a type from this package whose own factory wraps a Firebase
   * user-properties logger.
   */
  private Provider<ConfigPropertyLogger> configPropertyLoggerProvider;

  private Provider<LockScreenVariantModel> lockScreenVariantModelProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  /**
   * The dispatcher handed to the view model comes only from this provider; the factory does not
   * choose a thread itself.
   */
  private Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Keeps a reference to each provider without calling it.
   */
  public MainViewModel_Factory(Provider<MainConfigurationRepository> repositoryProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<NotificationEventsTracker> notificationEventsTrackerProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider,
      Provider<ConfigPropertyLogger> configPropertyLoggerProvider,
      Provider<LockScreenVariantModel> lockScreenVariantModelProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.notificationEventsTrackerProvider = notificationEventsTrackerProvider;
    this.lockscreenConfigRepositoryProvider = lockscreenConfigRepositoryProvider;
    this.configPropertyLoggerProvider = configPropertyLoggerProvider;
    this.lockScreenVariantModelProvider = lockScreenVariantModelProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  /**
   * Static entry that forwards its arguments unchanged to the constructor; mismatched argument
   * types are rejected at compile time because each provider's type parameter differs.
   */
  public static MainViewModel_Factory create(
      Provider<MainConfigurationRepository> repositoryProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<NotificationEventsTracker> notificationEventsTrackerProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider,
      Provider<ConfigPropertyLogger> configPropertyLoggerProvider,
      Provider<LockScreenVariantModel> lockScreenVariantModelProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MainViewModel_Factory(repositoryProvider, lockScreenStateUtilProvider, notificationEventsTrackerProvider, lockscreenConfigRepositoryProvider, configPropertyLoggerProvider, lockScreenVariantModelProvider, permissionUtilProvider, androidVersionUtilProvider, remoteConfigProvider, defaultDispatcherProvider);
  }

  /**
   * Returns a new instance on every call; any caching of view models is left to the caller.
   */
  @Override
  public final MainViewModel get() {
    // Providers are invoked left to right in the argument list, so one that throws stops
    // construction before the later providers are called, and no view model is returned.
    return new MainViewModel(repositoryProvider.get(), lockScreenStateUtilProvider.get(), notificationEventsTrackerProvider.get(), lockscreenConfigRepositoryProvider.get(), configPropertyLoggerProvider.get(), lockScreenVariantModelProvider.get(), permissionUtilProvider.get(), androidVersionUtilProvider.get(), remoteConfigProvider.get(), defaultDispatcherProvider.get());
  }
}
