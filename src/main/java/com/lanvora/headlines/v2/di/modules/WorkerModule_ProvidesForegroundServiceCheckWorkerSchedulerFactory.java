/*
 * Supplies ForegroundServiceCheckWorker.Scheduler for injection. get() reads it from
 * ForegroundServiceCheckWorker and applies Dagger's checkNotNullFromProvides. The static helper
 * calls providesForegroundServiceCheckWorkerScheduler() on a module the caller supplies.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class WorkerModule_ProvidesForegroundServiceCheckWorkerSchedulerFactory implements Factory<ForegroundServiceCheckWorker.Scheduler> {
  private final WorkerModule module;

  public WorkerModule_ProvidesForegroundServiceCheckWorkerSchedulerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public final ForegroundServiceCheckWorker.Scheduler get() {
    ForegroundServiceCheckWorker.Scheduler scheduler = ForegroundServiceCheckWorker.Scheduler;
    // A null value stops injection here with a NullPointerException rather than reaching code that
    // would schedule work with it.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  /**
   * The module path and the direct read in get() are separate sources, so altering the module
   * method does not change what get() returns.
   */
  public static ForegroundServiceCheckWorker.Scheduler providesForegroundServiceCheckWorkerScheduler(WorkerModule instance) {
    return instance.providesForegroundServiceCheckWorkerScheduler();
  }
}
