/*
 * Declares the assisted factory type that builds PeriodicEventsRecoveryWorker from the Context and
 * WorkerParameters that WorkManager passes at run time.
 */
package com.lanvora.analytics.backend.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PeriodicEventsRecoveryWorker_AssistedFactory extends WorkerAssistedFactory<PeriodicEventsRecoveryWorker> {
}
