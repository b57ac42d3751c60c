/*
 * Holds the BackendEventsSource provider for PeriodicEventsRecoveryWorker but builds nothing
 * itself, because the worker also needs a Context and WorkerParameters that only WorkManager
 * supplies; the assisted factory implementation reads this field directly.
 */
package com.lanvora.analytics.backend.worker;

import com.lanvora.analytics.backend.BackendEventsSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeriodicEventsRecoveryWorker_Factory {
  public Provider<BackendEventsSource> backendEventsSourceProvider;

  public PeriodicEventsRecoveryWorker_Factory(
      Provider<BackendEventsSource> backendEventsSourceProvider) {
    this.backendEventsSourceProvider = backendEventsSourceProvider;
  }
}
