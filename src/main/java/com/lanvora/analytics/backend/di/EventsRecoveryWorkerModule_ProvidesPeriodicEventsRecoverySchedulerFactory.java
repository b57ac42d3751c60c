/*
 * Supplies the periodic events recovery Scheduler to the graph. get() reads the Scheduler value
 * held on PeriodicEventsRecoveryWorker, while the static method asks the module instance instead.
 */
package com.lanvora.analytics.backend.di;

import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class EventsRecoveryWorkerModule_ProvidesPeriodicEventsRecoverySchedulerFactory implements Factory<PeriodicEventsRecoveryWorker.Scheduler> {
  public EventsRecoveryWorkerModule module;

  @Override
  public PeriodicEventsRecoveryWorker.Scheduler get() {
    PeriodicEventsRecoveryWorker.Scheduler scheduler = PeriodicEventsRecoveryWorker.Scheduler;
    // A null value throws here, so a missing scheduler fails at provision time rather than inside
    // a class that receives it.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  public static PeriodicEventsRecoveryWorker.Scheduler providesPeriodicEventsRecoveryScheduler(EventsRecoveryWorkerModule instance) {
    return instance.providesPeriodicEventsRecoveryScheduler();
  }
}
