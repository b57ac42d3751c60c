/*
 * Supplies EssentialConfigSyncWorker.Scheduler for injection. get() reads the scheduler straight
 * from EssentialConfigSyncWorker and checks it with checkNotNullFromProvides. The static helper
 * delegates to the WorkerModule passed in.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class WorkerModule_ProvidesEssentialConfigSyncSchedulerFactory implements Factory<EssentialConfigSyncWorker.Scheduler> {
  private final WorkerModule module;

  public WorkerModule_ProvidesEssentialConfigSyncSchedulerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public final EssentialConfigSyncWorker.Scheduler get() {
    EssentialConfigSyncWorker.Scheduler scheduler = EssentialConfigSyncWorker.Scheduler;
    // Throws a NullPointerException if the scheduler is null, so injection fails instead of
    // handing out a null scheduler.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  /**
   * Uses the module's method, not the direct read in get(); keep both sources in step when
   * changing either.
   */
  public static EssentialConfigSyncWorker.Scheduler providesEssentialConfigSyncScheduler(WorkerModule instance) {
    return instance.providesEssentialConfigSyncScheduler();
  }
}
