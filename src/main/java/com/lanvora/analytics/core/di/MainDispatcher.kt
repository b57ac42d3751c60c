package com.lanvora.analytics.core.di

import javax.inject.Qualifier

/**
 * A [Qualifier] for Hilt to provide [kotlinx.coroutines.Dispatchers.Main] instances, used for
 * operations on the main Thread.
 */
@Suppress("MagicNumber")
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
