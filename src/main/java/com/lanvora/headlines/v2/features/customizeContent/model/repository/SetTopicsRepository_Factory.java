/*
 * Builds the set-topics repository from five providers: a cached session source, a remote
 * set-topics source, a cached topics source, a general one-time worker scheduler and the
 * set-topics worker's own scheduler. The factory stores the providers and resolves none of them
 * until get(). get() then draws one value from each and constructs a new repository.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository;

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource;
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource;
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetTopicsRepository_Factory implements Factory<SetTopicsRepository> {
  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private Provider<RemoteSetTopicsDataSource> remoteSetTopicsDataSourceProvider;

  private Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider;

  /**
   * Generic scheduler for one-time work, held beside the worker-specific scheduler below, and the
   * repository receives both.
   */
  private Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider;

  /**
   * Scheduler nested in the set-topics worker type, distinct from the general one-time scheduler
   * above.
   */
  private Provider<SetTopicsWorker.Scheduler> setTopicsWorkerSchedulerProvider;

  public SetTopicsRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteSetTopicsDataSource> remoteSetTopicsDataSourceProvider,
      Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider,
      Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider,
      Provider<SetTopicsWorker.Scheduler> setTopicsWorkerSchedulerProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteSetTopicsDataSourceProvider = remoteSetTopicsDataSourceProvider;
    this.cacheTopicsDataSourceProvider = cacheTopicsDataSourceProvider;
    this.oneTimeWorkerSchedulerProvider = oneTimeWorkerSchedulerProvider;
    this.setTopicsWorkerSchedulerProvider = setTopicsWorkerSchedulerProvider;
  }

  @Override
  public final SetTopicsRepository get() {
    // Arguments follow the constructor order: session, remote, topics cache, one-time scheduler,
    // then worker scheduler. Each call yields a new repository.
    return new SetTopicsRepository(cacheSessionDataSourceProvider.get(), remoteSetTopicsDataSourceProvider.get(), cacheTopicsDataSourceProvider.get(), oneTimeWorkerSchedulerProvider.get(), setTopicsWorkerSchedulerProvider.get());
  }
}
