/*
 * Implements the assisted factory by combining the runtime Context and WorkerParameters with a
 * BackendEventsSource taken from the delegate factory's provider.
 */
package com.lanvora.analytics.backend.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.analytics.backend.BackendEventsSource;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PeriodicEventsRecoveryWorker_AssistedFactory_Impl implements PeriodicEventsRecoveryWorker_AssistedFactory {
  public PeriodicEventsRecoveryWorker_Factory delegateFactory;

  PeriodicEventsRecoveryWorker_AssistedFactory_Impl(
      PeriodicEventsRecoveryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeriodicEventsRecoveryWorker create(Context context, WorkerParameters parameters) {
    // The source is resolved on every create call, so each worker run gets the instance the
    // BackendEventsSource binding yields then.
    BackendEventsSource backendEventsSource = delegateFactory.backendEventsSourceProvider.get();
    return new PeriodicEventsRecoveryWorker(context, parameters, backendEventsSource);
  }
}
