/*
 * Fills the injectable fields of a MainApp, taking each value from its own Provider. The
 * constructor stores the 22 providers in a fixed parameter order. injectMembers then calls get on
 * each provider and writes the result into the matching MainApp field, in that same order. Each
 * value therefore follows the scope of its provider: a singleton-scoped binding hands back its
 * shared instance, while an unscoped one builds a new object.
 */
package com.lanvora.headlines.v2;

import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil;
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker;
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil;
import com.lanvora.headlines.v2.core.utils.WorkersUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener;
import com.lanvora.headlines.v2.logging.CrashlyticsTree;
import com.lanvora.headlines.v2.receivers.LocaleChangedReceiver;
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver;
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel;
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk;
import com.lanvora.headlines.v2.update.UpgradeManager;
import com.lanvora.headlines.v2.utils.NotificationsUtil;
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only assigns fields on a MainApp it is given and never constructs one. The fields it writes must
 * therefore be reachable from this package.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  // Each provider field is assigned only in the constructor, and get is not called until
  // injectMembers runs. Building this injector creates none of the dependencies.
  private Provider<CMPCore> cmpCoreProvider;

  private Provider<FirebaseUserPropertiesTracker> userPropertiesTrackerProvider;

  private Provider<UserCentrics> userCentricsProvider;

  private Provider<NotificationsUtil> notificationsUtilProvider;

  private Provider<FirebaseUtil> firebaseUtilProvider;

  private Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<WorkersUtil> workersUtilProvider;

  private Provider<InAppMsgListener> inAppMsgListenerProvider;

  private Provider<UpgradeManager> upgradeManagerProvider;

  private Provider<DeviceUnlocker> deviceUnlockerProvider;

  private Provider<CoroutineScope> coroutineScopeIoProvider;

  private Provider<IntegrationMethodLogger> integrationMethodLoggerProvider;

  private Provider<NetworkStateLogger> networkStateLoggerProvider;

  private Provider<NimbusSdk> nimbusSdkProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

  private Provider<EventsRecoveryWorkerUtil> eventsRecoveryWorkerUtilProvider;

  private Provider<ScreenIntentFunnel> intentFunnelProvider;

  private Provider<LockScreenStartReceiver> lockscreenStartReceiverProvider;

  private Provider<LocaleChangedReceiver> localeChangedReceiverProvider;

  private Provider<CrashlyticsTree> crashlyticsTreeProvider;

  // No provider is checked for null here; a null provider fails with NullPointerException only
  // when injectMembers reaches it.
  public MainApp_MembersInjector(Provider<CMPCore> cmpCoreProvider,
      Provider<FirebaseUserPropertiesTracker> userPropertiesTrackerProvider,
      Provider<UserCentrics> userCentricsProvider,
      Provider<NotificationsUtil> notificationsUtilProvider,
      Provider<FirebaseUtil> firebaseUtilProvider,
      Provider<LockScreenServiceUtil> lockScreenServiceUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<WorkersUtil> workersUtilProvider,
      Provider<InAppMsgListener> inAppMsgListenerProvider,
      Provider<UpgradeManager> upgradeManagerProvider,
      Provider<DeviceUnlocker> deviceUnlockerProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<IntegrationMethodLogger> integrationMethodLoggerProvider,
      Provider<NetworkStateLogger> networkStateLoggerProvider,
      Provider<NimbusSdk> nimbusSdkProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider,
      Provider<EventsRecoveryWorkerUtil> eventsRecoveryWorkerUtilProvider,
      Provider<ScreenIntentFunnel> intentFunnelProvider,
      Provider<LockScreenStartReceiver> lockscreenStartReceiverProvider,
      Provider<LocaleChangedReceiver> localeChangedReceiverProvider,
      Provider<CrashlyticsTree> crashlyticsTreeProvider) {
    this.cmpCoreProvider = cmpCoreProvider;
    this.userPropertiesTrackerProvider = userPropertiesTrackerProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.notificationsUtilProvider = notificationsUtilProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.lockScreenServiceUtilProvider = lockScreenServiceUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.workersUtilProvider = workersUtilProvider;
    this.inAppMsgListenerProvider = inAppMsgListenerProvider;
    this.upgradeManagerProvider = upgradeManagerProvider;
    this.deviceUnlockerProvider = deviceUnlockerProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.integrationMethodLoggerProvider = integrationMethodLoggerProvider;
    this.networkStateLoggerProvider = networkStateLoggerProvider;
    this.nimbusSdkProvider = nimbusSdkProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.googleNativeAdWrapperProvider = googleNativeAdWrapperProvider;
    this.eventsRecoveryWorkerUtilProvider = eventsRecoveryWorkerUtilProvider;
    this.intentFunnelProvider = intentFunnelProvider;
    this.lockscreenStartReceiverProvider = lockscreenStartReceiverProvider;
    this.localeChangedReceiverProvider = localeChangedReceiverProvider;
    this.crashlyticsTreeProvider = crashlyticsTreeProvider;
  }

  // The get calls run in field order. If a provider throws, the fields above it stay set and the
  // rest keep their previous values. Calling this again on the same instance overwrites every
  // field with new provider results, which is why Hilt_MainApp guards its single call with a flag.
  @Override
  public void injectMembers(MainApp instance) {
    instance.cmpCore = cmpCoreProvider.get();
    instance.userPropertiesTracker = userPropertiesTrackerProvider.get();
    instance.userCentrics = userCentricsProvider.get();
    instance.notificationsUtil = notificationsUtilProvider.get();
    instance.firebaseUtil = firebaseUtilProvider.get();
    instance.lockScreenServiceUtil = lockScreenServiceUtilProvider.get();
    instance.appInfoUtil = appInfoUtilProvider.get();
    instance.workersUtil = workersUtilProvider.get();
    instance.inAppMsgListener = inAppMsgListenerProvider.get();
    instance.upgradeManager = upgradeManagerProvider.get();
    instance.deviceUnlocker = deviceUnlockerProvider.get();
    // Assigned during Hilt_MainApp.onCreate, before the platform's onCreate, so code that runs
    // after that point finds the IO scope already in place.
    instance.coroutineScopeIo = coroutineScopeIoProvider.get();
    instance.integrationMethodLogger = integrationMethodLoggerProvider.get();
    instance.networkStateLogger = networkStateLoggerProvider.get();
    instance.nimbusSdk = nimbusSdkProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    instance.googleNativeAdWrapper = googleNativeAdWrapperProvider.get();
    instance.eventsRecoveryWorkerUtil = eventsRecoveryWorkerUtilProvider.get();
    instance.intentFunnel = intentFunnelProvider.get();
    instance.lockscreenStartReceiver = lockscreenStartReceiverProvider.get();
    instance.localeChangedReceiver = localeChangedReceiverProvider.get();
    instance.crashlyticsTree = crashlyticsTreeProvider.get();
  }
}
