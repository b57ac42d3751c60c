/*
 * Assembles WorkersUtilImpl objects from nine dependencies. They are the periodic and one-time
 * worker schedulers, five worker-specific Scheduler types (daily, essential config sync, Wi-Fi
 * duration log, foreground service check, content fetch), the session cache data source and remote
 * config. Each dependency sits behind its own Provider, fixed at construction by the constructor
 * or by create(). Every get() resolves all nine providers in order and passes the results to
 * newInstance(), which runs the WorkersUtilImpl constructor. The positional argument order in
 * get(), create() and newInstance() must stay in step with that constructor.
 */
package com.lanvora.headlines.v2.utils;

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler;
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.workers.ContentFetchWorker;
import com.lanvora.headlines.v2.workers.DailyWorker;
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker;
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker;
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WorkersUtilImpl_Factory implements Factory<WorkersUtilImpl> {
  // Provides the periodic scheduler, which is separate from the five worker-specific Scheduler
  // providers below.
  private final Provider<PeriodicWorkerScheduler> periodicWorkerSchedulerProvider;

  private final Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider;

  // Supplies a DailyWorker.Scheduler, not a DailyWorker.
  private final Provider<DailyWorker.Scheduler> dailyWorkerProvider;

  private final Provider<EssentialConfigSyncWorker.Scheduler> essentialConfigSyncSchedulerProvider;

  private final Provider<WifiDurationLogWorker.Scheduler> wifiDurationLogSchedulerProvider;

  // Sits among the scheduler providers, sixth of nine in the argument list; any reordering of
  // parameters must move it too.
  private final Provider<CacheSessionDataSource> sessionDataSourceProvider;

  private final Provider<ForegroundServiceCheckWorker.Scheduler> foregroundServiceCheckSchedulerProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<ContentFetchWorker.Scheduler> contentFetchWorkerSchedulerProvider;

  public WorkersUtilImpl_Factory(
      Provider<PeriodicWorkerScheduler> periodicWorkerSchedulerProvider,
      Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider,
      Provider<DailyWorker.Scheduler> dailyWorkerProvider,
      Provider<EssentialConfigSyncWorker.Scheduler> essentialConfigSyncSchedulerProvider,
      Provider<WifiDurationLogWorker.Scheduler> wifiDurationLogSchedulerProvider,
      Provider<CacheSessionDataSource> sessionDataSourceProvider,
      Provider<ForegroundServiceCheckWorker.Scheduler> foregroundServiceCheckSchedulerProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<ContentFetchWorker.Scheduler> contentFetchWorkerSchedulerProvider) {
    // Each assignment stores the provider as it is; nothing is resolved until get() runs, so
    // building the factory creates no schedulers.
    this.periodicWorkerSchedulerProvider = periodicWorkerSchedulerProvider;
    this.oneTimeWorkerSchedulerProvider = oneTimeWorkerSchedulerProvider;
    this.dailyWorkerProvider = dailyWorkerProvider;
    this.essentialConfigSyncSchedulerProvider = essentialConfigSyncSchedulerProvider;
    this.wifiDurationLogSchedulerProvider = wifiDurationLogSchedulerProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.foregroundServiceCheckSchedulerProvider = foregroundServiceCheckSchedulerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.contentFetchWorkerSchedulerProvider = contentFetchWorkerSchedulerProvider;
  }

  @Override
  public WorkersUtilImpl get() {
    // Providers are queried left to right, from periodicWorkerSchedulerProvider first to
    // contentFetchWorkerSchedulerProvider ninth. A throw from, say, the fourth leaves the last
    // five unqueried and builds nothing. Since newInstance() uses new, each call yields a separate
    // WorkersUtilImpl.
    return newInstance(periodicWorkerSchedulerProvider.get(), oneTimeWorkerSchedulerProvider.get(), dailyWorkerProvider.get(), essentialConfigSyncSchedulerProvider.get(), wifiDurationLogSchedulerProvider.get(), sessionDataSourceProvider.get(), foregroundServiceCheckSchedulerProvider.get(), remoteConfigProvider.get(), contentFetchWorkerSchedulerProvider.get());
  }

  public static WorkersUtilImpl_Factory create(
      Provider<PeriodicWorkerScheduler> periodicWorkerSchedulerProvider,
      Provider<OneTimeWorkerScheduler> oneTimeWorkerSchedulerProvider,
      Provider<DailyWorker.Scheduler> dailyWorkerProvider,
      Provider<EssentialConfigSyncWorker.Scheduler> essentialConfigSyncSchedulerProvider,
      Provider<WifiDurationLogWorker.Scheduler> wifiDurationLogSchedulerProvider,
      Provider<CacheSessionDataSource> sessionDataSourceProvider,
      Provider<ForegroundServiceCheckWorker.Scheduler> foregroundServiceCheckSchedulerProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<ContentFetchWorker.Scheduler> contentFetchWorkerSchedulerProvider) {
    // Has the same effect as the constructor. Because every provider has a different type
    // argument, passing two of them in swapped positions fails type checking.
    return new WorkersUtilImpl_Factory(periodicWorkerSchedulerProvider, oneTimeWorkerSchedulerProvider, dailyWorkerProvider, essentialConfigSyncSchedulerProvider, wifiDurationLogSchedulerProvider, sessionDataSourceProvider, foregroundServiceCheckSchedulerProvider, remoteConfigProvider, contentFetchWorkerSchedulerProvider);
  }

  // Takes already-built objects, not providers; the parameter dailyWorkerProvider, for instance,
  // is a DailyWorker.Scheduler itself.
  public static WorkersUtilImpl newInstance(PeriodicWorkerScheduler periodicWorkerScheduler,
      OneTimeWorkerScheduler oneTimeWorkerScheduler,
      DailyWorker.Scheduler dailyWorkerProvider,
      EssentialConfigSyncWorker.Scheduler essentialConfigSyncSchedulter,
      WifiDurationLogWorker.Scheduler wifiDurationLogSchedulter,
      CacheSessionDataSource sessionDataSource,
      ForegroundServiceCheckWorker.Scheduler foregroundServiceCheckSchedulter,
      HeadlinesRemoteConfig remoteConfig,
      ContentFetchWorker.Scheduler contentFetchWorkerScheduler) {
    // Each value is forwarded in the position it arrived in, so the WorkersUtilImpl constructor
    // receives the ContentFetchWorker.Scheduler as its ninth and last argument.
    return new WorkersUtilImpl(periodicWorkerScheduler, oneTimeWorkerScheduler, dailyWorkerProvider, essentialConfigSyncSchedulter, wifiDurationLogSchedulter, sessionDataSource, foregroundServiceCheckSchedulter, remoteConfig, contentFetchWorkerScheduler);
  }
}
