/*
 * Supplies BackendGlobalParamsFactoryImpl objects to Dagger. Each one combines connection-type,
 * device-info and app-info helpers with two cache data sources, one for settings preferences and
 * one for session data. The five providers are stored when the factory is created and resolved
 * only inside get, which forwards them in constructor order to newInstance. Nothing built is
 * retained, so each get makes a new object.
 */
package com.lanvora.headlines.v2.analytics.backend;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;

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
public final class BackendGlobalParamsFactoryImpl_Factory implements Factory<BackendGlobalParamsFactoryImpl> {
  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  // Settings-preferences cache, second in the constructor's argument list.
  private final Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider;

  // Session cache. Together with the preferences source it forms the two cached inputs, while the
  // other three providers supply helpers.
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  public BackendGlobalParamsFactoryImpl_Factory(
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.cacheSettingsPreferencesDataSourceProvider = cacheSettingsPreferencesDataSourceProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  @Override
  public BackendGlobalParamsFactoryImpl get() {
    // Resolution runs left to right, so a failure in the connection helper's provider stops the
    // cache sources from being looked up at all.
    return newInstance(connectionTypeUtilProvider.get(), cacheSettingsPreferencesDataSourceProvider.get(), cacheSessionDataSourceProvider.get(), deviceInfoUtilProvider.get(), appInfoUtilProvider.get());
  }

  public static BackendGlobalParamsFactoryImpl_Factory create(
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferencesDataSourceProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    return new BackendGlobalParamsFactoryImpl_Factory(connectionTypeUtilProvider, cacheSettingsPreferencesDataSourceProvider, cacheSessionDataSourceProvider, deviceInfoUtilProvider, appInfoUtilProvider);
  }

  // For callers that already hold the five objects. The order connection, preferences, session,
  // device, app must match the constructor.
  public static BackendGlobalParamsFactoryImpl newInstance(ConnectionTypeUtil connectionTypeUtil,
      CacheSettingsPreferencesDataSource cacheSettingsPreferencesDataSource,
      CacheSessionDataSource cacheSessionDataSource, DeviceInfoUtil deviceInfoUtil,
      AppInfoUtil appInfoUtil) {
    return new BackendGlobalParamsFactoryImpl(connectionTypeUtil, cacheSettingsPreferencesDataSource, cacheSessionDataSource, deviceInfoUtil, appInfoUtil);
  }
}
