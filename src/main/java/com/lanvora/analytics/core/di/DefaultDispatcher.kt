package com.lanvora.analytics.core.di

import javax.inject.Qualifier

/**
 * A [Qualifier] for Hilt to provide [kotlinx.coroutines.Dispatchers.Default] instances.
 * The associated Dispatcher is mainly used for CPU-intensive work and uses
 * a shared pool of Threads that is used across the whole application.
 */
@Suppress("MagicNumber")
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
