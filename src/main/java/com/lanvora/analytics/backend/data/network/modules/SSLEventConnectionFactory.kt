/*
 * Qualifier that marks the SSLContext binding meant for the event service.
 */
package com.lanvora.analytics.backend.data.network.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SSLEventConnectionFactory
