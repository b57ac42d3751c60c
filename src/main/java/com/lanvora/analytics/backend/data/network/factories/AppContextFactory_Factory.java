/*
 * Dagger factory producing a new AppContextFactory on each get from a BackendAnalyticsContextUtil
 * and an EventDeviceInfoFactory. Both are fetched from their providers only when get runs.
 */
package com.lanvora.analytics.backend.data.network.factories;

import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppContextFactory_Factory implements Factory<AppContextFactory> {
  public Provider<BackendAnalyticsContextUtil> utilProvider;

  public Provider<EventDeviceInfoFactory> deviceInfoFactoryProvider;

  public AppContextFactory_Factory(Provider<BackendAnalyticsContextUtil> utilProvider,
      Provider<EventDeviceInfoFactory> deviceInfoFactoryProvider) {
    this.utilProvider = utilProvider;
    this.deviceInfoFactoryProvider = deviceInfoFactoryProvider;
  }

  @Override
  public final AppContextFactory get() {
    // Nothing is cached here: two get calls yield two AppContextFactory instances, each built from
    // whatever the providers return at that moment.
    return new AppContextFactory(utilProvider.get(), deviceInfoFactoryProvider.get());
  }
}
