/*
 * Assembles EventsRecoveryWorkerUtil from the recovery Scheduler and WorkManager. Both are held as
 * Providers and resolved only in get(), so WorkManager is not requested until a util is actually
 * built.
 */
package com.lanvora.analytics.backend.utils;

import androidx.work.WorkManager;

import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsRecoveryWorkerUtil_Factory implements Factory<EventsRecoveryWorkerUtil> {
  public Provider<PeriodicEventsRecoveryWorker.Scheduler> schedulerProvider;

  public Provider<WorkManager> workManagerProvider;

  public EventsRecoveryWorkerUtil_Factory(
      Provider<PeriodicEventsRecoveryWorker.Scheduler> schedulerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EventsRecoveryWorkerUtil get() {
    // Scheduler comes first and WorkManager second, matching the constructor. A new util is
    // created on each call.
    return new EventsRecoveryWorkerUtil(schedulerProvider.get(), workManagerProvider.get());
  }
}
