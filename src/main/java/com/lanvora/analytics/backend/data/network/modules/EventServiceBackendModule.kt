/*
 * Supplies the qualified SSLContext that the event service channel uses for TLS.
 */
package com.lanvora.analytics.backend.data.network.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.net.ssl.SSLContext

@Module
@InstallIn(SingletonComponent::class)
internal class EventServiceBackendModule {
    @Provides
    @SSLEventConnectionFactory
    fun provideSSLConnectionsFactory(): SSLContext = SSLContext.getInstance("TLS").apply { init(null, null, null) }

    companion object
}
