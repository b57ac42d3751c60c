/*
 * Creates DisableSettingsViewModel instances from seven dependencies. The constructor only stores
 * the Providers. get() resolves each one in turn and passes the values to the view model's
 * constructor, building a fresh instance per call with no caching.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisableSettingsViewModel_Factory implements Factory<DisableSettingsViewModel> {
  private final Provider<DisableSettingsRepository> disableSettingsRepositoryProvider;

  private final Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  private final Provider<DisablePageEventTracker> eventTrackerProvider;

  // Unlike the settings and privacy factories, this factory takes the SavedStateHandle fourth,
  // matching this view model's own constructor order.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StringResolver> stringResolverProvider;

  // Typed only as CoroutineDispatcher, and this field carries no qualifier annotation. Which
  // dispatcher arrives depends entirely on the binding that supplies it.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  public DisableSettingsViewModel_Factory(
      Provider<DisableSettingsRepository> disableSettingsRepositoryProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<DisablePageEventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    this.disableSettingsRepositoryProvider = disableSettingsRepositoryProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  @Override
  public DisableSettingsViewModel get() {
    // Each argument is resolved in the same order as the fields. An exception from any Provider
    // stops construction and propagates to the caller of get().
    return new DisableSettingsViewModel(disableSettingsRepositoryProvider.get(), changeAppEnablementUtilProvider.get(), eventTrackerProvider.get(), savedStateHandleProvider.get(), stringResolverProvider.get(), ioDispatcherProvider.get(), appInfoUtilProvider.get());
  }
}
