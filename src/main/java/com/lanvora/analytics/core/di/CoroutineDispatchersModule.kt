package com.lanvora.analytics.core.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineDispatchersModule
