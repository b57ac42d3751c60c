/*
 * Supplies DailyWorker.Scheduler for injection. get() reads it from DailyWorker and passes it
 * through checkNotNullFromProvides. The static helper calls providesSyncDeviceActiveScheduler() on
 * the module passed in.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.workers.DailyWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class WorkerModule_ProvidesSyncDeviceActiveSchedulerFactory implements Factory<DailyWorker.Scheduler> {
  private final WorkerModule module;

  public WorkerModule_ProvidesSyncDeviceActiveSchedulerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public final DailyWorker.Scheduler get() {
    DailyWorker.Scheduler scheduler = DailyWorker.Scheduler;
    // A null scheduler raises a NullPointerException here instead of being injected.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  /**
   * Reaches the scheduler through the module, so its result follows the module method rather than
   * the direct read in get().
   */
  public static DailyWorker.Scheduler providesSyncDeviceActiveScheduler(WorkerModule instance) {
    return instance.providesSyncDeviceActiveScheduler();
  }
}
