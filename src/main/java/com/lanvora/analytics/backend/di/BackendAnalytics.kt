/*
 * Qualifier that tells the backend analytics strategy apart from other bindings.
 */
package com.lanvora.analytics.backend.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BackendAnalytics
