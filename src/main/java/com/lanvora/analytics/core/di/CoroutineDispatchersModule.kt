/*
 * Hilt module in the singleton component that maps each dispatcher qualifier to the matching
 * kotlinx Dispatchers object, so classes request a dispatcher by annotation instead of referencing
 * Dispatchers directly.
 */
package com.lanvora.analytics.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class CoroutineDispatchersModule {
    @Provides @UnConfinedDispatcher
    fun providesConfinedDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined

    @Provides @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
