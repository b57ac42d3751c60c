package com.lanvora.headlines.v2.features.lockscreen.trackers;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AdEventParamsGenerator_Factory implements Factory<AdEventParamsGenerator> {
  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider;

  public AdEventParamsGenerator_Factory(Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigurationRepositoryProvider) {
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.lockscreenConfigurationRepositoryProvider = lockscreenConfigurationRepositoryProvider;
  }

  @Override
  public AdEventParamsGenerator get() {
    // The arguments follow the constructor's parameter order, app info first and the configuration
    // repository second. Any change to AdEventParamsGenerator's constructor must be mirrored here
    // and in this factory's constructor, or construction breaks.
    return new AdEventParamsGenerator(appInfoUtilProvider.get(), lockscreenConfigurationRepositoryProvider.get());
  }
}
