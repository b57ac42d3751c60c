/*
 * Creates WorkersUtil objects for Dagger by keeping eight Providers, one per constructor argument,
 * and resolving them only inside get(). The dependencies are the general periodic and one-time
 * schedulers, the nested Scheduler types of four specific workers, a session cache data source and
 * remote configuration, all handed to WorkersUtil in one constructor call. Creating the factory
 * itself resolves none of them.
 */
package com.lanvora.headlines.v2.utils;

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.workers.DailyWorker;
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker;
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker;
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations hold no values, and get() builds a new WorkersUtil on each
 * call, so no instance is cached in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkersUtil_Factory implements Factory<WorkersUtil> {
  private Provider<PeriodicWorkerScheduler> periodicWorkerSchedulerProvider;

  private Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider;

  // Despite the field name, this yields the DailyWorker.Scheduler type rather than DailyWorker
  // itself.
  private Provider<DailyWorker.Scheduler> dailyWorkerProvider;

  private Provider<EssentialConfigSyncWorker.Scheduler> essentialConfigSyncSchedulerProvider;

  private Provider<WifiDurationLogWorker.Scheduler> wifiDurationLogSchedulerProvider;

  // Supplies the CacheSessionDataSource, passed sixth to WorkersUtil between the wifi-duration and
  // foreground-service schedulers.
  private Provider<CacheSessionDataSource> sessionDataSourceProvider;

  private Provider<ForegroundServiceCheckWorker.Scheduler> foregroundServiceCheckSchedulerProvider;

  // Supplies HeadlinesRemoteConfig, the last constructor argument.
  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  // Only assigns the eight providers in parameter order; no provider is called here.
  public WorkersUtil_Factory(Provider<PeriodicWorkerScheduler> periodicWorkerSchedulerProvider,
      Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider,
      Provider<DailyWorker.Scheduler> dailyWorkerProvider,
      Provider<EssentialConfigSyncWorker.Scheduler> essentialConfigSyncSchedulerProvider,
      Provider<WifiDurationLogWorker.Scheduler> wifiDurationLogSchedulerProvider,
      Provider<CacheSessionDataSource> sessionDataSourceProvider,
      Provider<ForegroundServiceCheckWorker.Scheduler> foregroundServiceCheckSchedulerProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.periodicWorkerSchedulerProvider = periodicWorkerSchedulerProvider;
    this.oneTimeWorkerSchedulerProvider = oneTimeWorkerSchedulerProvider;
    this.dailyWorkerProvider = dailyWorkerProvider;
    this.essentialConfigSyncSchedulerProvider = essentialConfigSyncSchedulerProvider;
    this.wifiDurationLogSchedulerProvider = wifiDurationLogSchedulerProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.foregroundServiceCheckSchedulerProvider = foregroundServiceCheckSchedulerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // The provider fields are set in the constructor; a null one throws NullPointerException
  // here.
  @Override
  public WorkersUtil get() {
    // Each call resolves all eight providers left to right in WorkersUtil's constructor order and
    // returns a new object; an exception from any provider aborts the call before WorkersUtil's
    // constructor runs.
    return new WorkersUtil(periodicWorkerSchedulerProvider.get(), oneTimeWorkerSchedulerProvider.get(), dailyWorkerProvider.get(), essentialConfigSyncSchedulerProvider.get(), wifiDurationLogSchedulerProvider.get(), sessionDataSourceProvider.get(), foregroundServiceCheckSchedulerProvider.get(), remoteConfigProvider.get());
  }
}
