/*
 * Builds ChipsRepository objects for Dagger by holding one Provider for each of its five
 * dependencies and resolving them only when get() runs. The constructor and the static create()
 * just store the providers. Building the factory therefore never touches the remote or cached
 * chips sources, the cache scheduler, the session cache or the events tracker; that work waits for
 * each get() call.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.chips;

import com.lanvora.headlines.v2.data.cache.datasource.CacheChipsDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.chips.RemoteChipsDataSource;
import com.lanvora.headlines.v2.features.lockscreen.cache.ChipsCacheScheduler;
import com.lanvora.headlines.v2.features.lockscreen.trackers.ChipsEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChipsRepository_Factory implements Factory<ChipsRepository> {
  /**
   * Providers are kept instead of resolved values, so each get() asks them again. Whether that
   * yields a shared or a fresh dependency is decided by the binding behind each provider, not
   * here.
   */
  private Provider<RemoteChipsDataSource> remoteChipsDataSourceProvider;

  private Provider<CacheChipsDataSource> cacheChipsDataSourceProvider;

  private Provider<ChipsCacheScheduler> chipsCacheSchedulerProvider;

  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private Provider<ChipsEventTracker> chipsEventTrackerProvider;

  public ChipsRepository_Factory(Provider<RemoteChipsDataSource> remoteChipsDataSourceProvider,
      Provider<CacheChipsDataSource> cacheChipsDataSourceProvider,
      Provider<ChipsCacheScheduler> chipsCacheSchedulerProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider) {
    this.remoteChipsDataSourceProvider = remoteChipsDataSourceProvider;
    this.cacheChipsDataSourceProvider = cacheChipsDataSourceProvider;
    this.chipsCacheSchedulerProvider = chipsCacheSchedulerProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.chipsEventTrackerProvider = chipsEventTrackerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor; each call returns a separate
   * factory over the same five providers.
   */
  public static ChipsRepository_Factory create(
      Provider<RemoteChipsDataSource> remoteChipsDataSourceProvider,
      Provider<CacheChipsDataSource> cacheChipsDataSourceProvider,
      Provider<ChipsCacheScheduler> chipsCacheSchedulerProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<ChipsEventTracker> chipsEventTrackerProvider) {
    return new ChipsRepository_Factory(remoteChipsDataSourceProvider, cacheChipsDataSourceProvider, chipsCacheSchedulerProvider, cacheSessionDataSourceProvider, chipsEventTrackerProvider);
  }

  @Override
  public ChipsRepository get() {
    // Java evaluates arguments left to right, so the remote chips source is resolved first and the
    // events tracker last. A new ChipsRepository is returned on every call, and if a provider
    // throws, the ones after it are never asked.
    return new ChipsRepository(remoteChipsDataSourceProvider.get(), cacheChipsDataSourceProvider.get(), chipsCacheSchedulerProvider.get(), cacheSessionDataSourceProvider.get(), chipsEventTrackerProvider.get());
  }
}
