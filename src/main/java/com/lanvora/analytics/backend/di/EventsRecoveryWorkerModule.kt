/*
 * Exposes the recovery worker's Scheduler so it can be injected.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class EventsRecoveryWorkerModule {
    /**
     * Returns the same Scheduler reference each time, so it needs no scope annotation.
     */
    @Provides
    fun providesPeriodicEventsRecoveryScheduler(): PeriodicEventsRecoveryWorker.Scheduler = PeriodicEventsRecoveryWorker.Scheduler
}
