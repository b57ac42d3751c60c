/*
 * Creates PrivacySettingsViewModel instances. The constructor stores ten Providers, and get()
 * resolves each one and passes the values straight to the view model's constructor in field order,
 * producing a new view model per call. Dependencies are fetched only inside get(), so the factory
 * can be built without creating any of them.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor;
import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository;
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker;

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
    "rawtypes"
})
public final class PrivacySettingsViewModel_Factory implements Factory<PrivacySettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Takes the same SettingsEventTracker type as SettingsViewModel_Factory, so both settings view
  // models are handed instances of one tracker class.
  private final Provider<SettingsEventTracker> eventsTrackerProvider;

  private final Provider<PrivacySettingsRepository> repositoryProvider;

  // Holds a Provider of a SnackBarMsgStateProvider, not the state provider itself. get() calls it
  // before construction.
  private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private final Provider<UserCentrics> userCentricsProvider;

  private final Provider<FirebaseUtil> firebaseUtilProvider;

  private final Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  private final Provider<WebViewRequestInterceptor> webViewRequestInterceptorProvider;

  private final Provider<CMPCore> cmpCoreProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  // Parameter order must match the field assignments and the PrivacySettingsViewModel constructor.
  // Every Provider here has a distinct type argument, so a swap fails to compile rather than
  // misrouting a dependency silently.
  public PrivacySettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsEventTracker> eventsTrackerProvider,
      Provider<PrivacySettingsRepository> repositoryProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<UserCentrics> userCentricsProvider, Provider<FirebaseUtil> firebaseUtilProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<WebViewRequestInterceptor> webViewRequestInterceptorProvider,
      Provider<CMPCore> cmpCoreProvider, Provider<AppInfoUtil> appInfoUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.userCentricsProvider = userCentricsProvider;
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
    this.webViewRequestInterceptorProvider = webViewRequestInterceptorProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    // Each Provider is called exactly once per get(), left to right. An exception from any of them
    // aborts construction and reaches the caller.
    return new PrivacySettingsViewModel(savedStateHandleProvider.get(), eventsTrackerProvider.get(), repositoryProvider.get(), snackBarMsgStateProvider.get(), userCentricsProvider.get(), firebaseUtilProvider.get(), webViewErrorTrackerProvider.get(), webViewRequestInterceptorProvider.get(), cmpCoreProvider.get(), appInfoUtilProvider.get());
  }
}
