package com.lanvora.analytics.backend.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings.
 */
@Module
@InstallIn
internal class EventsRecoveryWorkerModule {
}
