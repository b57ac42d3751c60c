/*
 * Builds the coroutine stub for the headlines gRPC API on an OkHttp channel wrapped for Android.
 * get() pulls an SSLContext, a Context, a BackendConfig and an interceptor from the providers on
 * each call and hands them to provideAPIServiceStub, so every get() builds a new channel. The
 * target comes from the headlines.api.address system property when it is set, and from
 * BackendConfig otherwise. That same choice decides between plaintext and TLS.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import android.content.Context
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
import com.lanvora.headlines.v2.data.network.BackendConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.grpc.ClientInterceptor
import io.grpc.CompressorRegistry
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@DaggerGenerated
class ApiServiceModule_ProvideAPIServiceStubFactory : Factory<HeadlinesAPICoroutineStub> {
  /**
   * Each of these fields is assigned once in the constructor and only read in get(), so each one
   * is set before it is used.
   */
  private lateinit var module: ApiServiceModule

  private lateinit var sslContextProvider: Provider<SSLContext>

  private lateinit var contextProvider: Provider<Context>

  private lateinit var backendConfigProvider: Provider<BackendConfig>

  private lateinit var clientInterceptorProvider: Provider<ClientInterceptor>

  constructor(
    module: ApiServiceModule,
    sslContextProvider: Provider<SSLContext>,
    contextProvider: Provider<Context>,
    backendConfigProvider: Provider<BackendConfig>,
    clientInterceptorProvider: Provider<ClientInterceptor>,
  ) {
    this.module = module
    this.sslContextProvider = sslContextProvider
    this.contextProvider = contextProvider
    this.backendConfigProvider = backendConfigProvider
    this.clientInterceptorProvider = clientInterceptorProvider
  }

  override fun `get`(): HeadlinesAPICoroutineStub = provideAPIServiceStub(module, sslContextProvider
      .`get`(), contextProvider.`get`(), backendConfigProvider.`get`(), clientInterceptorProvider.`get`())

  companion object {
    @JvmStatic
    fun provideAPIServiceStub(
      module: ApiServiceModule,
      sslContext: SSLContext,
      context: Context,
      backendConfig: BackendConfig,
      clientInterceptor: ClientInterceptor?,
    ): HeadlinesAPICoroutineStub {
      // The default registry gives the best provider available on the classpath, or null when none
      // is usable.
      // headlines.api.address (host:port) points the app at a backend on this machine, in plaintext.
      val localAddress = System.getProperty("headlines.api.address")
      // The value is split at the last colon, so "backend:8080" gives the host "backend" and the
      // port 8080. When the property is not set, both the host and the port fall back to
      // BackendConfig.
      val baseUrl = localAddress?.substringBeforeLast(':') ?: backendConfig.baseUrl
      // toInt throws NumberFormatException when the text after the last colon is not a whole
      // number. A value with no colon leaves the whole string to be parsed as the port.
      val port = localAddress?.substringAfterLast(':')?.toInt() ?: backendConfig.port
      val builder = ManagedChannelBuilder.forAddress(baseUrl, port)
      // The cast succeeds only when the channel provider on the classpath yields an
      // OkHttpChannelBuilder; otherwise it throws ClassCastException.
      val okHttpChannelBuilder = builder as OkHttpChannelBuilder
      // The local override always uses plaintext, while the configured backend gets TLS through
      // the injected SSLContext's socket factory.
      if (localAddress != null) okHttpChannelBuilder.usePlaintext() else okHttpChannelBuilder.sslSocketFactory(sslContext.socketFactory)
      if (clientInterceptor != null) {
        okHttpChannelBuilder.intercept(clientInterceptor)
      }
      // Wrapping the builder lets the channel follow the device's network changes through the
      // Context that is set next.
      val channelBuilder = AndroidChannelBuilder.usingBuilder(okHttpChannelBuilder)
      channelBuilder.context(context)
      channelBuilder.enableRetry()
      channelBuilder.userAgent(System.getProperty("http.agent"))
      channelBuilder.compressorRegistry(CompressorRegistry.getDefaultInstance())
      // gRPC calls and callbacks run on threads of the coroutine IO dispatcher.
      channelBuilder.executor(Dispatchers.IO.asExecutor())
      val channel: ManagedChannel = channelBuilder.build()
      return HeadlinesAPICoroutineStub(channel)
    }
  }
}
