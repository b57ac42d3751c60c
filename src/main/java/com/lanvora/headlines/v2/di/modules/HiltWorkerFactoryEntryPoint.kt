/*
 * Hilt entry point on the singleton component, so code that is not injected can fetch the
 * HiltWorkerFactory from it.
 */
package com.lanvora.headlines.v2.di.modules

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
public interface HiltWorkerFactoryEntryPoint {
	public fun getWorkerFactory(): HiltWorkerFactory
}
