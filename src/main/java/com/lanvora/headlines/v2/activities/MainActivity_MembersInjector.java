/*
 * Fills MainActivity's injectable fields from thirteen providers. The constructor only stores the
 * providers; nothing is fetched until injectMembers runs. Each call then asks each provider once
 * and writes its result straight into the matching field of the given activity. Whether activities
 * share objects or get fresh ones depends on how each provider is scoped, which this class does
 * not decide.
 */
package com.lanvora.headlines.v2.activities;

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.common.utils.ImageUtil;
import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager;
import com.lanvora.headlines.v2.navigation.AppNavigationFactory;
import com.lanvora.headlines.v2.navigation.TransitionsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider field feeds exactly one MainActivity field of the same type, and the pairing is
   * fixed by the assignments in injectMembers.
   */
  private Provider<UserCentrics> userCentricsProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<ImageUtil> imageUtilProvider;

  /**
   * Supplies the AppNavigationFactory that is written to the activity's navigatorFactory field.
   */
  private Provider<AppNavigationFactory> navigatorFactoryProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<StringResolver> stringResolverProvider;

  private Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  private Provider<LandingPageVariantModel> landingPageVariantModelProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<TransitionsManager> transitionsManagerProvider;

  private Provider<DeviceUnlocker> deviceUnlockerProvider;

  private Provider<FullScreenNotificationManager> fullScreenNotificationManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building this injector resolves no
   * dependencies.
   */
  public MainActivity_MembersInjector(Provider<UserCentrics> userCentricsProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<ImageUtil> imageUtilProvider,
      Provider<AppNavigationFactory> navigatorFactoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<LandingPageVariantModel> landingPageVariantModelProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<TransitionsManager> transitionsManagerProvider,
      Provider<DeviceUnlocker> deviceUnlockerProvider,
      Provider<FullScreenNotificationManager> fullScreenNotificationManagerProvider) {
    this.userCentricsProvider = userCentricsProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.imageUtilProvider = imageUtilProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    // CoroutineDispatcher is a broad type, so which dispatcher the activity receives is fixed by
    // the provider passed in, not by this injector.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
    this.landingPageVariantModelProvider = landingPageVariantModelProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.transitionsManagerProvider = transitionsManagerProvider;
    this.deviceUnlockerProvider = deviceUnlockerProvider;
    this.fullScreenNotificationManagerProvider = fullScreenNotificationManagerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are written directly rather than through setters, so they must be visible to this
    // package, and each call replaces whatever values the activity already held. Assignments run
    // in this order, so a provider that throws leaves the later fields unset while the earlier
    // ones stay assigned.
    instance.userCentrics = userCentricsProvider.get();
    instance.deviceInfoUtil = deviceInfoUtilProvider.get();
    instance.imageUtil = imageUtilProvider.get();
    instance.navigatorFactory = navigatorFactoryProvider.get();
    instance.ioDispatcher = ioDispatcherProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    instance.stringResolver = stringResolverProvider.get();
    instance.screenInteractionStore = screenInteractionStoreProvider.get();
    instance.landingPageVariantModel = landingPageVariantModelProvider.get();
    instance.appInfoUtil = appInfoUtilProvider.get();
    instance.transitionsManager = transitionsManagerProvider.get();
    instance.deviceUnlocker = deviceUnlockerProvider.get();
    // Last assignment; once this returns, each of the thirteen fields holds whatever its provider
    // returned.
    instance.fullScreenNotificationManager = fullScreenNotificationManagerProvider.get();
  }
}
