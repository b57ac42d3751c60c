/*
 * Builds DialogOnboardingViewModel instances for Dagger by holding one javax.inject.Provider for
 * each of the fifteen constructor dependencies and resolving them only when get() is called. The
 * constructor only stores the providers, so no dependency is created while the factory is wired
 * up. Each get() call asks every provider again and hands the results to a brand-new view model,
 * so the factory keeps no view model between calls. Whether two view models share a dependency is
 * decided by what each provider returns, not by this class.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.WebViewRequestInterceptor;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingConfigAndClickTracker;
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, which matches get() creating a fresh view model on every call
 * instead of caching one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogOnboardingViewModel_Factory implements Factory<DialogOnboardingViewModel> {
  /**
   * Like every provider field, this is read only inside get(), so each new view model receives
   * whatever handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnboardingRepository> onBoardingRepositoryProvider;

  private final Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider;

  private final Provider<OnboardingEventsTracker> eventsTrackerProvider;

  private final Provider<OnboardingConfigAndClickTracker> onboardingConfigAndClickTrackerProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider;

  private final Provider<UserCentrics> userCentricsProvider;

  private final Provider<FirebaseUtil> firebaseUtilProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<WebViewRequestInterceptor> webViewRequestInterceptorProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  /**
   * Stores the providers without calling them and without null checks. A null provider is only
   * noticed when get() dereferences it and throws NullPointerException, so wiring up the factory
   * is cheap and cannot fail because of a dependency.
   */
  public DialogOnboardingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingRepository> onBoardingRepositoryProvider,
      Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider,
      Provider<OnboardingEventsTracker> eventsTrackerProvider,
      Provider<OnboardingConfigAndClickTracker> onboardingConfigAndClickTrackerProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider,
      Provider<UserCentrics> userCentricsProvider, Provider<FirebaseUtil> firebaseUtilProvider,
      Provider<CMPCore> cmpCoreProvider, Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<WebViewRequestInterceptor> webViewRequestInterceptorProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.onboardingCampaignRepositoryProvider = onboardingCampaignRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.onboardingConfigAndClickTrackerProvider = onboardingConfigAndClickTrackerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.lockScreenErrorTrackerProvider = lockScreenErrorTrackerProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.webViewRequestInterceptorProvider = webViewRequestInterceptorProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
  }

  /**
   * Implements the Factory contract, which Dagger calls whenever it needs a
   * DialogOnboardingViewModel. There is no memoization here, so two calls return two distinct
   * objects.
   */
  @Override
  public DialogOnboardingViewModel get() {
    // Calls the providers left to right, in the order of the view model constructor's parameters.
    // The arguments are positional, so adding, removing or reordering a constructor parameter
    // means updating the fields, the factory constructor and this argument list together. If any
    // provider throws, the exception leaves get() and no view model is built, although the
    // providers called before it have already run.
    return new DialogOnboardingViewModel(savedStateHandleProvider.get(), onBoardingRepositoryProvider.get(), onboardingCampaignRepositoryProvider.get(), eventsTrackerProvider.get(), onboardingConfigAndClickTrackerProvider.get(), permissionUtilProvider.get(), changeAppEnablementUtilProvider.get(), intentHandlerUtilProvider.get(), lockScreenErrorTrackerProvider.get(), userCentricsProvider.get(), firebaseUtilProvider.get(), cmpCoreProvider.get(), appInfoUtilProvider.get(), webViewRequestInterceptorProvider.get(), lockScreenStateUtilProvider.get());
  }
}
