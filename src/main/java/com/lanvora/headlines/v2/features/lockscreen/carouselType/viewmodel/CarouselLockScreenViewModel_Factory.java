/*
 * Constructs CarouselLockScreenViewModel objects from 35 dependencies. The factory stores one
 * Provider per dependency; each get() asks every provider for a value and forwards all of them by
 * position through newInstance to the view model's constructor. create() builds the factory from
 * the same provider list, while newInstance lets callers skip the providers and pass values
 * directly. The dependencies cover lock-screen configuration, the carousel content mix processor
 * and loader, tracking, in-app update and review, status bar notifications, ads, and device,
 * network and time utilities, plus one CoroutineScope and one CoroutineDispatcher.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import com.lanvora.headlines.v2.ads.attribution.AttributionHandler;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager;
import com.lanvora.headlines.v2.features.inappreview.analytics.InAppReviewLoveDialogTracker;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener;
import com.lanvora.headlines.v2.features.lockscreen.trackers.AIChatEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The factory keeps no instance between calls, so every get() produces a separate view model with
 * freshly requested dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarouselLockScreenViewModel_Factory implements Factory<CarouselLockScreenViewModel> {
  // Each field is final and is only read inside get(), so the set of providers is fixed once the
  // factory is constructed.
  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private final Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider;

  // The field name and the type differ (intentHandlerUtil holds an AppIntentHandlerUtil). Wiring
  // goes by position and type, not by name.
  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  // Supplies the same type that CarouselContentMixProcessor_Factory constructs from a refresher, a
  // config factory and a mix repository.
  private final Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider;

  // Supplies the same type that CarouselContentLoader_Factory constructs from a directives
  // processor and a dispatcher.
  private final Provider<CarouselContentLoader> carouselContentLoaderProvider;

  private final Provider<AdLoadTimer> adLoadTimerProvider;

  // This is the only CoroutineScope among the dependencies; it reaches the view model as its ninth
  // argument.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  private final Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider;

  private final Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider;

  private final Provider<UriUtil> uriUtilProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  // Named chipRepository while the type is ChipsRepository; newInstance uses the same name for the
  // parameter.
  private final Provider<ChipsRepository> chipRepositoryProvider;

  private final Provider<ChipsEventTracker> chipsEventTrackerProvider;

  private final Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;

  private final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  private final Provider<AIChatEventTracker> aiChatEventTrackerProvider;

  private final Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider;

  private final Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<IdGeneratorUtil> idGeneratorUtilProvider;

  private final Provider<ValuationEngineRepository> valuationEngineRepositoryProvider;

  // The field is named snackBarMsgStateProvider, matching its type name, and newInstance receives
  // its value as snackBarMsgState.
  private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // This is the only CoroutineDispatcher among the 35 dependencies, and it is passed on as
  // defaultDispatcher.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<AttributionHandler> attributionHandlerProvider;

  private final Provider<ContentItemUtil> contentItemUtilProvider;

  // Last in every list. A new dependency must be added at the same position in the fields, in both
  // parameter lists of the constructor and create(), in newInstance, and in the three forwarding
  // calls.
  private final Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

  // Only stores the providers and calls none of them, so no dependency is created until get()
  // runs.
  public CarouselLockScreenViewModel_Factory(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider,
      Provider<CarouselContentLoader> carouselContentLoaderProvider,
      Provider<AdLoadTimer> adLoadTimerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
      Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
      Provider<UriUtil> uriUtilProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<AIChatEventTracker> aiChatEventTrackerProvider,
      Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider,
      Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<IdGeneratorUtil> idGeneratorUtilProvider,
      Provider<ValuationEngineRepository> valuationEngineRepositoryProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<TimeUtil> timeUtilProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AttributionHandler> attributionHandlerProvider,
      Provider<ContentItemUtil> contentItemUtilProvider,
      Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider) {
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.bottomScreenActionsUtilProvider = bottomScreenActionsUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.carouselContentMixProcessorProvider = carouselContentMixProcessorProvider;
    this.carouselContentLoaderProvider = carouselContentLoaderProvider;
    this.adLoadTimerProvider = adLoadTimerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.dynamicStatusBarNotificationsUtilProvider = dynamicStatusBarNotificationsUtilProvider;
    this.statusBarNotificationsListenerProvider = statusBarNotificationsListenerProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
    this.performanceTracesProvider = performanceTracesProvider;
    this.chipRepositoryProvider = chipRepositoryProvider;
    this.chipsEventTrackerProvider = chipsEventTrackerProvider;
    this.inAppUpdateRepositoryProvider = inAppUpdateRepositoryProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.aiChatEventTrackerProvider = aiChatEventTrackerProvider;
    this.inAppReviewLoveDialogTrackerProvider = inAppReviewLoveDialogTrackerProvider;
    this.inAppReviewLoveDialogManagerProvider = inAppReviewLoveDialogManagerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.idGeneratorUtilProvider = idGeneratorUtilProvider;
    this.valuationEngineRepositoryProvider = valuationEngineRepositoryProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.attributionHandlerProvider = attributionHandlerProvider;
    this.contentItemUtilProvider = contentItemUtilProvider;
    this.googleNativeAdWrapperProvider = googleNativeAdWrapperProvider;
  }

  // Resolves every provider on each call. Java evaluates arguments left to right, so dependencies
  // are requested in field order, from the configuration repository to the native ad wrapper. If
  // any provider throws, the later ones are never called and no view model is returned.
  @Override
  public CarouselLockScreenViewModel get() {
    return newInstance(lockscreenConfigurationRepositoryProvider.get(), bottomScreenActionsUtilProvider.get(), intentHandlerUtilProvider.get(), eventsTrackerProvider.get(), lockScreenStateUtilProvider.get(), carouselContentMixProcessorProvider.get(), carouselContentLoaderProvider.get(), adLoadTimerProvider.get(), coroutineScopeProvider.get(), connectionTypeUtilProvider.get(), onboardingUtilProvider.get(), dynamicStatusBarNotificationsUtilProvider.get(), statusBarNotificationsListenerProvider.get(), uriUtilProvider.get(), cmpCoreProvider.get(), screenInteractionStoreProvider.get(), performanceTracesProvider.get(), chipRepositoryProvider.get(), chipsEventTrackerProvider.get(), inAppUpdateRepositoryProvider.get(), inAppUpdateTrackerProvider.get(), aiChatEventTrackerProvider.get(), inAppReviewLoveDialogTrackerProvider.get(), inAppReviewLoveDialogManagerProvider.get(), appInfoUtilProvider.get(), idGeneratorUtilProvider.get(), valuationEngineRepositoryProvider.get(), snackBarMsgStateProvider.get(), timeUtilProvider.get(), networkMonitorProvider.get(), defaultDispatcherProvider.get(), deviceInfoUtilProvider.get(), attributionHandlerProvider.get(), contentItemUtilProvider.get(), googleNativeAdWrapperProvider.get());
  }

  // Static entry point for obtaining the factory; it forwards the 35 providers to the constructor
  // unchanged and resolves none of them.
  public static CarouselLockScreenViewModel_Factory create(
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<CarouselContentMixProcessor> carouselContentMixProcessorProvider,
      Provider<CarouselContentLoader> carouselContentLoaderProvider,
      Provider<AdLoadTimer> adLoadTimerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider,
      Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
      Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
      Provider<UriUtil> uriUtilProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<AIChatEventTracker> aiChatEventTrackerProvider,
      Provider<InAppReviewLoveDialogTracker> inAppReviewLoveDialogTrackerProvider,
      Provider<InAppReviewLoveDialogManager> inAppReviewLoveDialogManagerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<IdGeneratorUtil> idGeneratorUtilProvider,
      Provider<ValuationEngineRepository> valuationEngineRepositoryProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<TimeUtil> timeUtilProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AttributionHandler> attributionHandlerProvider,
      Provider<ContentItemUtil> contentItemUtilProvider,
      Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider) {
    return new CarouselLockScreenViewModel_Factory(lockscreenConfigurationRepositoryProvider, bottomScreenActionsUtilProvider, intentHandlerUtilProvider, eventsTrackerProvider, lockScreenStateUtilProvider, carouselContentMixProcessorProvider, carouselContentLoaderProvider, adLoadTimerProvider, coroutineScopeProvider, connectionTypeUtilProvider, onboardingUtilProvider, dynamicStatusBarNotificationsUtilProvider, statusBarNotificationsListenerProvider, uriUtilProvider, cmpCoreProvider, screenInteractionStoreProvider, performanceTracesProvider, chipRepositoryProvider, chipsEventTrackerProvider, inAppUpdateRepositoryProvider, inAppUpdateTrackerProvider, aiChatEventTrackerProvider, inAppReviewLoveDialogTrackerProvider, inAppReviewLoveDialogManagerProvider, appInfoUtilProvider, idGeneratorUtilProvider, valuationEngineRepositoryProvider, snackBarMsgStateProvider, timeUtilProvider, networkMonitorProvider, defaultDispatcherProvider, deviceInfoUtilProvider, attributionHandlerProvider, contentItemUtilProvider, googleNativeAdWrapperProvider);
  }

  // Builds a view model from values that are already resolved, with no providers involved; its
  // parameter order mirrors the view model constructor exactly.
  public static CarouselLockScreenViewModel newInstance(
      LockscreenConfigurationRepository lockscreenConfigurationRepository,
      BottomScreenActionsUtil bottomScreenActionsUtil, AppIntentHandlerUtil intentHandlerUtil,
      LockScreenEventsTracker eventsTracker, LockScreenStateUtil lockScreenStateUtil,
      CarouselContentMixProcessor carouselContentMixProcessor,
      CarouselContentLoader carouselContentLoader, AdLoadTimer adLoadTimer,
      CoroutineScope coroutineScope, ConnectionTypeUtil connectionTypeUtil,
      OnboardingUtil onboardingUtil, DynamicStatusBarNotificationsUtil dynamicStatusBarNotificationsUtil,
      StatusBarNotificationsListener statusBarNotificationsListener, UriUtil uriUtil,
      CMPCore cmpCore, ScreenInteractionStore screenInteractionStore,
      FirebasePerformanceTraces performanceTraces, ChipsRepository chipRepository,
      ChipsEventTracker chipsEventTracker, InAppUpdateRepository inAppUpdateRepository,
      InAppUpdateTracker inAppUpdateTracker, AIChatEventTracker aiChatEventTracker,
      InAppReviewLoveDialogTracker inAppReviewLoveDialogTracker,
      InAppReviewLoveDialogManager inAppReviewLoveDialogManager, AppInfoUtil appInfoUtil,
      IdGeneratorUtil idGeneratorUtil, ValuationEngineRepository valuationEngineRepository,
      SnackBarMsgStateProvider snackBarMsgState, TimeUtil timeUtil, NetworkMonitor networkMonitor,
      CoroutineDispatcher defaultDispatcher, DeviceInfoUtil deviceInfoUtil,
      AttributionHandler attributionHandler, ContentItemUtil contentItemUtil,
      GoogleNativeAdWrapper googleNativeAdWrapper) {
    // Arguments go by position, in the same order as the fields. All 35 parameter types are
    // distinct, so a misplaced argument is a compile error rather than a silent miswiring.
    return new CarouselLockScreenViewModel(lockscreenConfigurationRepository, bottomScreenActionsUtil, intentHandlerUtil, eventsTracker, lockScreenStateUtil, carouselContentMixProcessor, carouselContentLoader, adLoadTimer, coroutineScope, connectionTypeUtil, onboardingUtil, dynamicStatusBarNotificationsUtil, statusBarNotificationsListener, uriUtil, cmpCore, screenInteractionStore, performanceTraces, chipRepository, chipsEventTracker, inAppUpdateRepository, inAppUpdateTracker, aiChatEventTracker, inAppReviewLoveDialogTracker, inAppReviewLoveDialogManager, appInfoUtil, idGeneratorUtil, valuationEngineRepository, snackBarMsgState, timeUtil, networkMonitor, defaultDispatcher, deviceInfoUtil, attributionHandler, contentItemUtil, googleNativeAdWrapper);
  }
}
