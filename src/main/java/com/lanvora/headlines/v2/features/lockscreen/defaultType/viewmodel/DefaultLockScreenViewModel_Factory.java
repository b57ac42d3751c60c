/*
 * Builds DefaultLockScreenViewModel instances for Dagger from twenty-nine dependencies, each held
 * behind a javax.inject Provider. The constructor, or the static create method with the same
 * parameter list, stores the providers without calling any of them. get then resolves every
 * provider once and passes the results by position to newInstance, which invokes the view model
 * constructor. The fields, the constructor, create, get and newInstance all share one parameter
 * order, and it must stay the same in all five, or get would hand a dependency to the wrong
 * constructor slot. Each provider, not this factory, decides whether its dependency is shared
 * across view models or new per call.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.ads.attribution.AttributionHandler;
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor;
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.ChipsRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer;
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultLockScreenViewModel_Factory implements Factory<DefaultLockScreenViewModel> {
  // SavedStateHandle is the androidx per-ViewModel key-value store for saved state; like the rest,
  // it is resolved on each get, so the provider bound here decides which handle a given view model
  // receives.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  private final Provider<LockScreenEventsTracker> eventsTrackerProvider;

  // Same type that DefaultContentMixProcessor_Factory.newInstance returns; building one needs a
  // ContentProcessorConfigFactory, a ContentRefresher and a ContentMixRepository, so those sit
  // below this view model in the dependency graph.
  private final Provider<DefaultContentMixProcessor> contentMixProcessorProvider;

  // Same type that DefaultContentLoader_Factory.newInstance returns, which takes a
  // ContentDirectivesProcessor and its own CoroutineDispatcher argument, supplied independently of
  // defaultDispatcherProvider below.
  private final Provider<DefaultContentLoader> contentLoaderProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AdLoadTimer> adLoadTimerProvider;

  private final Provider<ThrottleUtil> throttlerProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  // Several names drop part of the type name (throttler for ThrottleUtil, intentHandlerUtil for
  // AppIntentHandlerUtil, chipRepository for ChipsRepository); search by type, not by name, when
  // tracing a dependency.
  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider;

  private final Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  private final Provider<UriUtil> uriUtilProvider;

  // Which CoroutineScope arrives, and so how long work launched in it lives, is set by the binding
  // behind this provider rather than by this factory.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Like ioDispatcherProvider in DefaultContentLoader_Factory, this field has no qualifier
  // annotation; the two dispatchers differ only if the providers passed in differ, since the type
  // alone cannot tell them apart.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider;

  private final Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<FirebasePerformanceTraces> performanceTracesProvider;

  private final Provider<ChipsRepository> chipRepositoryProvider;

  private final Provider<ChipsEventTracker> chipsEventTrackerProvider;

  private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  // The field keeps the dependency type's own name; calling get on it yields a
  // SnackBarMsgStateProvider object, not a further javax.inject Provider.
  private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<AttributionHandler> attributionHandlerProvider;

  // ContentItemUtil and GoogleNativeAdWrapper come from the shared lockscreen content packages,
  // not the defaultType packages, as do ChipsRepository and the configuration repository.
  private final Provider<ContentItemUtil> contentItemUtilProvider;

  private final Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider;

  // Only stores the providers and calls none of them, so building the factory creates no
  // dependency, and a provider that would fail goes unnoticed until get runs. No null checks are
  // made, so a null provider surfaces as a NullPointerException inside get.
  public DefaultLockScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<DefaultContentMixProcessor> contentMixProcessorProvider,
      Provider<DefaultContentLoader> contentLoaderProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<AdLoadTimer> adLoadTimerProvider,
      Provider<ThrottleUtil> throttlerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<OnboardingUtil> onboardingUtilProvider, Provider<UriUtil> uriUtilProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
      Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<AttributionHandler> attributionHandlerProvider,
      Provider<ContentItemUtil> contentItemUtilProvider,
      Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider) {
    // Plain field copies with no conversion; every field is final, so the set of providers a
    // factory uses never changes after this point.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.contentMixProcessorProvider = contentMixProcessorProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.adLoadTimerProvider = adLoadTimerProvider;
    this.throttlerProvider = throttlerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.bottomScreenActionsUtilProvider = bottomScreenActionsUtilProvider;
    this.contentRequestTokenRefresherProvider = contentRequestTokenRefresherProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.dynamicStatusBarNotificationsUtilProvider = dynamicStatusBarNotificationsUtilProvider;
    this.statusBarNotificationsListenerProvider = statusBarNotificationsListenerProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.performanceTracesProvider = performanceTracesProvider;
    this.chipRepositoryProvider = chipRepositoryProvider;
    this.chipsEventTrackerProvider = chipsEventTrackerProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.attributionHandlerProvider = attributionHandlerProvider;
    this.contentItemUtilProvider = contentItemUtilProvider;
    this.googleNativeAdWrapperProvider = googleNativeAdWrapperProvider;
  }

  // Java evaluates the twenty-nine provider calls left to right, so dependencies are obtained in
  // declared order, from the SavedStateHandle to the GoogleNativeAdWrapper. If, for example, the
  // ninth call (lockScreenStateUtilProvider) throws, the first eight results are already obtained
  // but go unused, the remaining twenty are never requested, and no view model is built. Each call
  // to get constructs a new view model, even when every provider returns a shared instance.
  @Override
  public DefaultLockScreenViewModel get() {
    return newInstance(savedStateHandleProvider.get(), lockscreenConfigurationRepositoryProvider.get(), eventsTrackerProvider.get(), contentMixProcessorProvider.get(), contentLoaderProvider.get(), networkMonitorProvider.get(), adLoadTimerProvider.get(), throttlerProvider.get(), lockScreenStateUtilProvider.get(), intentHandlerUtilProvider.get(), bottomScreenActionsUtilProvider.get(), contentRequestTokenRefresherProvider.get(), onboardingUtilProvider.get(), uriUtilProvider.get(), coroutineScopeProvider.get(), defaultDispatcherProvider.get(), dynamicStatusBarNotificationsUtilProvider.get(), statusBarNotificationsListenerProvider.get(), cmpCoreProvider.get(), performanceTracesProvider.get(), chipRepositoryProvider.get(), chipsEventTrackerProvider.get(), screenInteractionStoreProvider.get(), appInfoUtilProvider.get(), snackBarMsgStateProvider.get(), connectionTypeUtilProvider.get(), attributionHandlerProvider.get(), contentItemUtilProvider.get(), googleNativeAdWrapperProvider.get());
  }

  // Static counterpart of the constructor with an identical parameter list; it caches nothing, so
  // two calls give two independent factories holding the same providers.
  public static DefaultLockScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider,
      Provider<LockScreenEventsTracker> eventsTrackerProvider,
      Provider<DefaultContentMixProcessor> contentMixProcessorProvider,
      Provider<DefaultContentLoader> contentLoaderProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<AdLoadTimer> adLoadTimerProvider,
      Provider<ThrottleUtil> throttlerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<BottomScreenActionsUtil> bottomScreenActionsUtilProvider,
      Provider<ContentRequestTokenRefresher> contentRequestTokenRefresherProvider,
      Provider<OnboardingUtil> onboardingUtilProvider, Provider<UriUtil> uriUtilProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<DynamicStatusBarNotificationsUtil> dynamicStatusBarNotificationsUtilProvider,
      Provider<StatusBarNotificationsListener> statusBarNotificationsListenerProvider,
      Provider<CMPCore> cmpCoreProvider,
      Provider<FirebasePerformanceTraces> performanceTracesProvider,
      Provider<ChipsRepository> chipRepositoryProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<AttributionHandler> attributionHandlerProvider,
      Provider<ContentItemUtil> contentItemUtilProvider,
      Provider<GoogleNativeAdWrapper> googleNativeAdWrapperProvider) {
    return new DefaultLockScreenViewModel_Factory(savedStateHandleProvider, lockscreenConfigurationRepositoryProvider, eventsTrackerProvider, contentMixProcessorProvider, contentLoaderProvider, networkMonitorProvider, adLoadTimerProvider, throttlerProvider, lockScreenStateUtilProvider, intentHandlerUtilProvider, bottomScreenActionsUtilProvider, contentRequestTokenRefresherProvider, onboardingUtilProvider, uriUtilProvider, coroutineScopeProvider, defaultDispatcherProvider, dynamicStatusBarNotificationsUtilProvider, statusBarNotificationsListenerProvider, cmpCoreProvider, performanceTracesProvider, chipRepositoryProvider, chipsEventTrackerProvider, screenInteractionStoreProvider, appInfoUtilProvider, snackBarMsgStateProvider, connectionTypeUtilProvider, attributionHandlerProvider, contentItemUtilProvider, googleNativeAdWrapperProvider);
  }

  // Takes resolved instances rather than providers, so a caller that already holds all twenty-nine
  // objects can build the view model without a factory; get is a thin wrapper over this method.
  // Arguments are forwarded unchanged and unchecked, so any validation of them is left to the view
  // model constructor.
  public static DefaultLockScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      LockscreenConfigurationRepository lockscreenConfigurationRepository,
      LockScreenEventsTracker eventsTracker, DefaultContentMixProcessor contentMixProcessor,
      DefaultContentLoader contentLoader, NetworkMonitor networkMonitor, AdLoadTimer adLoadTimer,
      ThrottleUtil throttler, LockScreenStateUtil lockScreenStateUtil,
      AppIntentHandlerUtil intentHandlerUtil, BottomScreenActionsUtil bottomScreenActionsUtil,
      ContentRequestTokenRefresher contentRequestTokenRefresher, OnboardingUtil onboardingUtil,
      UriUtil uriUtil, CoroutineScope coroutineScope, CoroutineDispatcher defaultDispatcher,
      DynamicStatusBarNotificationsUtil dynamicStatusBarNotificationsUtil,
      StatusBarNotificationsListener statusBarNotificationsListener, CMPCore cmpCore,
      FirebasePerformanceTraces performanceTraces, ChipsRepository chipRepository,
      ChipsEventTracker chipsEventTracker, ScreenInteractionStore screenInteractionStore,
      AppInfoUtil appInfoUtil, SnackBarMsgStateProvider snackBarMsgStateProvider,
      ConnectionTypeUtil connectionTypeUtil, AttributionHandler attributionHandler,
      ContentItemUtil contentItemUtil, GoogleNativeAdWrapper googleNativeAdWrapper) {
    // The argument list mirrors this method's parameters one for one, so reordering the view model
    // constructor means editing this call and every earlier list together.
    return new DefaultLockScreenViewModel(savedStateHandle, lockscreenConfigurationRepository, eventsTracker, contentMixProcessor, contentLoader, networkMonitor, adLoadTimer, throttler, lockScreenStateUtil, intentHandlerUtil, bottomScreenActionsUtil, contentRequestTokenRefresher, onboardingUtil, uriUtil, coroutineScope, defaultDispatcher, dynamicStatusBarNotificationsUtil, statusBarNotificationsListener, cmpCore, performanceTraces, chipRepository, chipsEventTracker, screenInteractionStore, appInfoUtil, snackBarMsgStateProvider, connectionTypeUtil, attributionHandler, contentItemUtil, googleNativeAdWrapper);
  }
}
