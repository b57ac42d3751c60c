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
  private Provider<UserCentrics> userCentricsProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<ImageUtil> imageUtilProvider;

  private Provider<AppNavigationFactory> navigatorFactoryProvider;

  /**
   * Supplies a CoroutineDispatcher; nothing in this class itself ties it to a particular thread
   * pool.
   */
  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<StringResolver> stringResolverProvider;

  private Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  private Provider<LandingPageVariantModel> landingPageVariantModelProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<TransitionsManager> transitionsManagerProvider;

  /**
   * Provider fields follow the field order of MainActivity; rearranging them without matching the
   * injection code can wire the wrong dependency into a field.
   */
  private Provider<DeviceUnlocker> deviceUnlockerProvider;

  private Provider<FullScreenNotificationManager> fullScreenNotificationManagerProvider;
}
