/*
 * Builds InAppUpdateRepository objects for the Dagger graph by pulling one value from each of four
 * stored providers and passing them to the repository constructor. The constructor only records
 * the providers, so no dependency is resolved until get() runs. Each get() call constructs a new
 * repository object.
 */
package com.lanvora.headlines.v2.inappupdate.model.repository;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateRepository_Factory implements Factory<InAppUpdateRepository> {
  private Provider<CacheInAppUpdateDataSource> cacheInAppUpdateDataSourceProvider;

  private Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferenceProvider;

  /**
   * Supplies the HeadlinesRemoteConfig value that is passed to the repository as its third
   * constructor argument.
   */
  private Provider<HeadlinesRemoteConfig> headlinesRepositoryProvider;

  private Provider<AppUpdateManager> appUpdateManagerProvider;

  public InAppUpdateRepository_Factory(Provider<CacheInAppUpdateDataSource> cacheInAppUpdateDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferenceProvider,
      Provider<HeadlinesRemoteConfig> headlinesRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.cacheInAppUpdateDataSourceProvider = cacheInAppUpdateDataSourceProvider;
    this.cacheSettingsPreferenceProvider = cacheSettingsPreferenceProvider;
    this.headlinesRepositoryProvider = headlinesRepositoryProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public InAppUpdateRepository get() {
    // The providers are read left to right, in the repository constructor's parameter order. If
    // any provider throws, the exception propagates and no repository is created.
    return new InAppUpdateRepository(cacheInAppUpdateDataSourceProvider.get(), cacheSettingsPreferenceProvider.get(), headlinesRepositoryProvider.get(), appUpdateManagerProvider.get());
  }
}
