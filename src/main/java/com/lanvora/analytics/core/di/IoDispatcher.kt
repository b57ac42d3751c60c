package com.lanvora.analytics.core.di

import javax.inject.Qualifier

/**
 * A [Qualifier] for Hilt to provide [kotlinx.coroutines.Dispatchers.IO] instances. A
 * Context/Dispatcher for doing IO-bound work. Backed by the same Thread pool as
 * [kotlinx.coroutines.Dispatchers.Default] to avoid the cost of context switching.
 */
@Suppress("MagicNumber")
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
