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
 * Holds one provider per injected member of the application; each provider is asked for its value
 * only when members are injected.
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
public abstract class MainApp_MembersInjector implements MembersInjector<MainApp> {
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

  // Supplies the IO scope that the ads listener uses to launch follow-up work after ads
  // initialization.
  private Provider<CoroutineScope> coroutineScopeIoProvider;

  private Provider<IntegrationMethodLogger> integrationMethodLoggerProvider;

  private Provider<NetworkStateLogger> networkStateLoggerProvider;

  private Provider<NimbusSdk> nimbusSdkProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

  private Provider<EventsRecoveryWorkerUtil> eventsRecoveryWorkerUtilProvider;

  // The two receivers below are injected as instances rather than created by the system, so they
  // are expected to be registered at runtime.
  private Provider<ScreenIntentFunnel> intentFunnelProvider;

  private Provider<LockScreenStartReceiver> lockscreenStartReceiverProvider;

  private Provider<LocaleChangedReceiver> localeChangedReceiverProvider;

  // Supplies the logging tree that forwards log output to crash reporting.
  private Provider<CrashlyticsTree> crashlyticsTreeProvider;
}
