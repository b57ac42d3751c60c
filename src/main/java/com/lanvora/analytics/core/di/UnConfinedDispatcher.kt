package com.lanvora.analytics.core.di

import javax.inject.Qualifier

/**
 * A [Qualifier] for Hilt to provide [kotlinx.coroutines.Dispatchers.Unconfined] instances.
 * Continuations in this context run immediately in the calling thread. After a suspension
 * completes, the coroutine continues in the completing thread.
 */
@Suppress("MagicNumber")
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UnConfinedDispatcher
