/*
 * Builds the single coroutine stub for the event service. The stub runs over an OkHttp-based
 * Android gRPC channel that uses the injected TLS context. The system property
 * headlines.events.address, if set, takes the place of the configured host and port.
 */
package com.lanvora.analytics.backend.data.network.modules

import android.content.Context
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.grpc.CallOptions
import io.grpc.CompressorRegistry
import io.grpc.ManagedChannelBuilder
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceAPIGrpcKt.EventServiceAPICoroutineStub

@Module
@InstallIn(SingletonComponent::class)
class EventServiceAPIModule {

    @Singleton
    @Provides
    fun provideAPIServiceStub(
        @SSLEventConnectionFactory sslContext: SSLContext,
        @ApplicationContext context: Context,
        eventServiceConfig: EventServiceConfig
    ): EventServiceAPICoroutineStub {

        // Host and port come from the injected config, so switching environments only means
        // changing that config.
        // headlines.events.address=host:port points the channel at a plaintext server (runs and tests)
        val address = System.getProperty("headlines.events.address")
        val baseUrl = address?.substringBeforeLast(':') ?: eventServiceConfig.baseUrl
        // Continuing the example, the port is 8080. If the text after the last colon is not a
        // number, or there is no colon at all, toInt throws and the provider fails.
        val port = address?.substringAfterLast(':')?.toInt() ?: eventServiceConfig.port

        // The cast only succeeds when gRPC resolves an OkHttp channel provider. Otherwise it
        // throws ClassCastException. The TLS socket factory is set, and then plaintext is turned
        // on, but only for the property override.
        val channel = (ManagedChannelBuilder.forAddress(baseUrl, port) as OkHttpChannelBuilder)
            .sslSocketFactory(sslContext.socketFactory)
            .apply { if (address != null) usePlaintext() }
            .run {
                // AndroidChannelBuilder uses the context to watch the device's network state.
                // Calls run on the IO dispatcher's executor.
                AndroidChannelBuilder.fromBuilder(this)
                    .context(context)
                    .userAgent(System.getProperty("http.agent"))
                    .compressorRegistry(CompressorRegistry.getDefaultInstance())
                    .executor(Dispatchers.IO.asExecutor())
            }
            .build()

        return EventServiceAPIGrpcKt.EventServiceAPICoroutineStub(channel, CallOptions.DEFAULT)
    }

    companion object
}
