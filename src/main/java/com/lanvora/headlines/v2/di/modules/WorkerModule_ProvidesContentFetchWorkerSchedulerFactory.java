/*
 * Supplies ContentFetchWorker.Scheduler through two routes. get() returns the Scheduler.INSTANCE
 * singleton after a Dagger not-null check. The static helper calls
 * providesContentFetchWorkerScheduler() on the given module.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.workers.ContentFetchWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class WorkerModule_ProvidesContentFetchWorkerSchedulerFactory implements Factory<ContentFetchWorker.Scheduler> {
  private final WorkerModule module;

  public WorkerModule_ProvidesContentFetchWorkerSchedulerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public final ContentFetchWorker.Scheduler get() {
    // Each get() call returns the same INSTANCE object, so every injection site shares one
    // scheduler.
    ContentFetchWorker.Scheduler scheduler = ContentFetchWorker.Scheduler.INSTANCE;
    // Fails fast with a NullPointerException if INSTANCE is null, for example if it is read while
    // its class is still initialising.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  public static ContentFetchWorker.Scheduler providesContentFetchWorkerScheduler(WorkerModule instance) {
    return instance.providesContentFetchWorkerScheduler();
  }
}
