/*
 * Supplies the WorkersUtil binding by gathering nine collaborators and passing them to
 * WorkersUtilImpl: two general worker schedulers, five per-worker schedulers, the session cache
 * and the remote config. The constructor stores the UtilsModule and one Provider for each
 * collaborator. get() resolves every Provider and hands the results to the static
 * provideWorkersUtil, which does the construction. That static method can also be called directly
 * with ready instances, skipping the Providers.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.utils.WorkersUtilImpl
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * Building this factory performs no lookups, so every dependency is first touched inside get().
 */
@DaggerGenerated
class UtilsModule_ProvideWorkersUtilFactory : Factory<WorkersUtil> {
  /**
   * All providers and the module are lateinit, and the constructor assigns every one of them.
   */
  private lateinit var periodicWorkerSchedulerProvider: Provider<PeriodicWorkerScheduler>

  private lateinit var oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>

  /**
   * Supplies a DailyWorker.Scheduler, which reaches provideWorkersUtil as its dailyWorker
   * argument.
   */
  private lateinit var dailyWorkerProvider: Provider<DailyWorker.Scheduler>

  private lateinit var essentialConfigSyncSchedulerProvider: Provider<EssentialConfigSyncWorker.Scheduler>

  private lateinit var wifiDurationLogSchedulerProvider: Provider<WifiDurationLogWorker.Scheduler>

  private lateinit var sessionDataSourceProvider: Provider<CacheSessionDataSource>

  private lateinit var foregroundServiceCheckSchedulerProvider: Provider<ForegroundServiceCheckWorker.Scheduler>

  private lateinit var remoteConfigProvider: Provider<HeadlinesRemoteConfig>

  private lateinit var contentFetchWorkerSchedulerProvider: Provider<ContentFetchWorker.Scheduler>

  /**
   * get() passes this module on as the first argument of provideWorkersUtil.
   */
  private lateinit var module: UtilsModule

  constructor(
    module: UtilsModule,
    periodicWorkerSchedulerProvider: Provider<PeriodicWorkerScheduler>,
    oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>,
    dailyWorkerProvider: Provider<DailyWorker.Scheduler>,
    essentialConfigSyncSchedulerProvider: Provider<EssentialConfigSyncWorker.Scheduler>,
    wifiDurationLogSchedulerProvider: Provider<WifiDurationLogWorker.Scheduler>,
    sessionDataSourceProvider: Provider<CacheSessionDataSource>,
    foregroundServiceCheckSchedulerProvider: Provider<ForegroundServiceCheckWorker.Scheduler>,
    remoteConfigProvider: Provider<HeadlinesRemoteConfig>,
    contentFetchWorkerSchedulerProvider: Provider<ContentFetchWorker.Scheduler>,
  ) {
    // Plain assignments; no Provider is called here, so a failing binding surfaces only when get()
    // runs.
    this.module = module
    this.periodicWorkerSchedulerProvider = periodicWorkerSchedulerProvider
    this.oneTimeWorkerSchedulerProvider = oneTimeWorkerSchedulerProvider
    this.dailyWorkerProvider = dailyWorkerProvider
    this.essentialConfigSyncSchedulerProvider = essentialConfigSyncSchedulerProvider
    this.wifiDurationLogSchedulerProvider = wifiDurationLogSchedulerProvider
    this.sessionDataSourceProvider = sessionDataSourceProvider
    this.foregroundServiceCheckSchedulerProvider = foregroundServiceCheckSchedulerProvider
    this.remoteConfigProvider = remoteConfigProvider
    this.contentFetchWorkerSchedulerProvider = contentFetchWorkerSchedulerProvider
  }

  /**
   * Each call queries all nine Providers again and builds a new WorkersUtilImpl, so two calls
   * return two distinct objects; whether the schedulers inside them are shared depends on how each
   * Provider is bound.
   */
  override fun get(): WorkersUtil {
    // Kotlin evaluates arguments left to right, so the Providers are queried in the listed order;
    // if one throws, the later ones are not queried and no WorkersUtilImpl is built.
    return provideWorkersUtil(
        module,
        periodicWorkerSchedulerProvider.get(),
        oneTimeWorkerSchedulerProvider.get(),
        dailyWorkerProvider.get(),
        essentialConfigSyncSchedulerProvider.get(),
        wifiDurationLogSchedulerProvider.get(),
        sessionDataSourceProvider.get(),
        foregroundServiceCheckSchedulerProvider.get(),
        remoteConfigProvider.get(),
        contentFetchWorkerSchedulerProvider.get())
  }

  companion object {
    @JvmStatic
    fun provideWorkersUtil(instance: UtilsModule,
        periodicWorkerScheduler: PeriodicWorkerScheduler,
        oneTimeWorkerScheduler: OneTimeWorkerScheduler, dailyWorker: DailyWorker.Scheduler,
        essentialConfigSyncScheduler: EssentialConfigSyncWorker.Scheduler,
        wifiDurationLogScheduler: WifiDurationLogWorker.Scheduler,
        sessionDataSource: CacheSessionDataSource,
        foregroundServiceCheckScheduler: ForegroundServiceCheckWorker.Scheduler,
        remoteConfig: HeadlinesRemoteConfig,
        contentFetchWorkerScheduler: ContentFetchWorker.Scheduler): WorkersUtilImpl {
      // Arguments are matched to the WorkersUtilImpl constructor by position, in the same order as
      // this method's parameters, from the periodic scheduler to the content-fetch scheduler; a
      // change to that constructor's parameter order has to be repeated here.
      return WorkersUtilImpl(periodicWorkerScheduler, oneTimeWorkerScheduler, dailyWorker, essentialConfigSyncScheduler, wifiDurationLogScheduler, sessionDataSource, foregroundServiceCheckScheduler, remoteConfig, contentFetchWorkerScheduler)
    }
  }
}
