/*
 * Creates DialogOnboardingViewModel instances from thirteen providers. They cover a
 * SavedStateHandle, the onboarding dialog repository, the preferences data source, tracking and
 * permission helpers, consent objects (UserCentrics, CMPCore) and a WebViewRequestInterceptor. The
 * constructor only stores the providers. get() resolves every one of them and passes the results
 * positionally to the view model constructor. The repository provider is the one that pulls in
 * OnboardingDialogRepository, which in turn pulls in FlowConfigFactory, so a single view model
 * request can walk through all three factories in this package tree.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.WebViewRequestInterceptor;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;
import com.lanvora.headlines.v2.features.onboarding.OnboardingEventsTracker;
import com.lanvora.headlines.v2.features.onboarding.dialog.model.repository.OnboardingDialogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogOnboardingViewModel_Factory implements Factory<DialogOnboardingViewModel> {
  // Provides the SavedStateHandle, a value tied to the specific view model instance being created
  // rather than a shared dependency.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Despite its name, this provider yields an OnboardingDialogRepository, which is built through
  // OnboardingDialogRepository_Factory when that factory backs it.
  private final Provider<OnboardingDialogRepository> onBoardingRepositoryProvider;

  // Delivers the same data source type that the repository and FlowConfigFactory also receive;
  // whether they share one object depends on how that binding is scoped.
  private final Provider<CacheOnboardingPreferencesDataSource> onboardingPreferencesDataSourceProvider;

  private final Provider<OnboardingEventsTracker> eventsTrackerProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider;

  private final Provider<UserCentrics> userCentricsProvider;

  private final Provider<FirebaseUtil> firebaseUtilProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<WebViewRequestInterceptor> webViewRequestInterceptorProvider;

  // Takes thirteen providers in a fixed order that get() relies on. Adding a constructor
  // dependency to the view model means adding a parameter, a field and a get() argument here in
  // the same position.
  public DialogOnboardingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingDialogRepository> onBoardingRepositoryProvider,
      Provider<CacheOnboardingPreferencesDataSource> onboardingPreferencesDataSourceProvider,
      Provider<OnboardingEventsTracker> eventsTrackerProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider,
      Provider<UserCentrics> userCentricsProvider, Provider<FirebaseUtil> firebaseUtilProvider,
      Provider<CMPCore> cmpCoreProvider, Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<WebViewRequestInterceptor> webViewRequestInterceptorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.onboardingPreferencesDataSourceProvider = onboardingPreferencesDataSourceProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.lockScreenErrorTrackerProvider = lockScreenErrorTrackerProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.webViewRequestInterceptorProvider = webViewRequestInterceptorProvider;
  }

  @Override
  public DialogOnboardingViewModel get() {
    // Resolves all thirteen providers on every call, in parameter order, and returns a new view
    // model each time. A provider that throws here aborts view model creation.
    return new DialogOnboardingViewModel(savedStateHandleProvider.get(), onBoardingRepositoryProvider.get(), onboardingPreferencesDataSourceProvider.get(), eventsTrackerProvider.get(), permissionUtilProvider.get(), changeAppEnablementUtilProvider.get(), intentHandlerUtilProvider.get(), lockScreenErrorTrackerProvider.get(), userCentricsProvider.get(), firebaseUtilProvider.get(), cmpCoreProvider.get(), appInfoUtilProvider.get(), webViewRequestInterceptorProvider.get());
  }
}
