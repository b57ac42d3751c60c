/*
 * Supplies SetTopicsWorker.Scheduler for injection. get() reads the scheduler from SetTopicsWorker
 * and checks it with checkNotNullFromProvides. The static helper delegates to
 * providesSetTopicsWorkerScheduler() on the given module.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class WorkerModule_ProvidesSetTopicsWorkerSchedulerFactory implements Factory<SetTopicsWorker.Scheduler> {
  private final WorkerModule module;

  public WorkerModule_ProvidesSetTopicsWorkerSchedulerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public final SetTopicsWorker.Scheduler get() {
    SetTopicsWorker.Scheduler scheduler = SetTopicsWorker.Scheduler;
    // Throws a NullPointerException when the scheduler is null, so the failure surfaces at
    // injection time.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  /**
   * Relies on the module method, unlike get(), which bypasses the module entirely.
   */
  public static SetTopicsWorker.Scheduler providesSetTopicsWorkerScheduler(WorkerModule instance) {
    return instance.providesSetTopicsWorkerScheduler();
  }
}
