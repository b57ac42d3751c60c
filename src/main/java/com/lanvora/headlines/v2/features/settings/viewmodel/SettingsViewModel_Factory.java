/*
 * Creates SettingsViewModel instances. The constructor keeps twelve Providers, one per view model
 * dependency, and get() resolves all of them and passes the results to the SettingsViewModel
 * constructor in the order they are declared here. Nothing is cached, so each get() yields a
 * separate view model. No dependency is resolved until get() runs, not when the factory is built.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository;
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository;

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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Resolved anew on each get(), so each view model receives whatever handle the binding supplies
  // at that moment rather than one captured when the factory was created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider;

  // Supplies the same SettingsEventTracker type that SettingsEventTracker_Factory builds and that
  // PrivacySettingsViewModel_Factory also takes.
  private final Provider<SettingsEventTracker> eventsTrackerProvider;

  // Despite the name, this field is a Provider wrapping a SnackBarMsgStateProvider. get() must
  // call it once to reach the actual snack bar state object.
  private final Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider;

  private final Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private final Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider;

  private final Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<AdMobInspector> adMobInspectorProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private final Provider<OnboardingUtil> onboardingUtilProvider;

  // Parameter order mirrors the SettingsViewModel constructor and the field assignments below.
  // Because every Provider has a distinct type argument, passing two of them in swapped positions
  // fails to compile.
  public SettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider,
      Provider<SettingsEventTracker> eventsTrackerProvider,
      Provider<SnackBarMsgStateProvider> snackBarMsgStateProvider,
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider,
      Provider<LockScreenErrorTracker> lockScreenErrorTrackerProvider,
      Provider<WebViewErrorTracker> webViewErrorTrackerProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<AdMobInspector> adMobInspectorProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<OnboardingUtil> onboardingUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.changeAppEnablementRepositoryProvider = changeAppEnablementRepositoryProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.snackBarMsgStateProvider = snackBarMsgStateProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.lockScreenErrorTrackerProvider = lockScreenErrorTrackerProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.adMobInspectorProvider = adMobInspectorProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are called left to right in the view model's constructor order. If any of them
    // throws, the exception propagates and no view model is returned.
    return new SettingsViewModel(savedStateHandleProvider.get(), settingsRepositoryProvider.get(), changeAppEnablementRepositoryProvider.get(), eventsTrackerProvider.get(), snackBarMsgStateProvider.get(), intentHandlerUtilProvider.get(), lockScreenErrorTrackerProvider.get(), webViewErrorTrackerProvider.get(), appInfoUtilProvider.get(), adMobInspectorProvider.get(), lockScreenStateUtilProvider.get(), onboardingUtilProvider.get());
  }
}
