/*
 * Supplies the WiFi duration log worker's scheduler to the dependency graph. get() reads the
 * scheduler straight from the worker class and rejects null. The static helper instead asks a
 * given module instance for it.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.workers.WifiDurationLogWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class WorkerModule_ProvidesWifiDurationLogSchedulerFactory implements Factory<WifiDurationLogWorker.Scheduler> {
  private WorkerModule module;

  public WorkerModule_ProvidesWifiDurationLogSchedulerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public final WifiDurationLogWorker.Scheduler get() {
    // The scheduler is the worker's companion object
    WifiDurationLogWorker.Scheduler scheduler = WifiDurationLogWorker.Scheduler;
    // Throws NullPointerException when the scheduler is null, so a missing value fails here and
    // not at its first use.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  public static WifiDurationLogWorker.Scheduler providesWifiDurationLogScheduler(WorkerModule instance) {
    return instance.providesWifiDurationLogScheduler();
  }
}
