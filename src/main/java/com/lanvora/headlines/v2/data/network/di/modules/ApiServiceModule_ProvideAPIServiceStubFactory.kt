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
import io.grpc.ManagedChannelProvider
import io.grpc.ManagedChannelRegistry
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApiServiceModule_ProvideAPIServiceStubFactory : Factory<HeadlinesAPICoroutineStub> {
  private lateinit var module: ApiServiceModule

  private lateinit var sslContextProvider: Provider<SSLContext>

  private lateinit var contextProvider: Provider<Context>

  private lateinit var backendConfigProvider: Provider<BackendConfig>

  private lateinit var clientInterceptorProvider: Provider<ClientInterceptor>

  /**
   * Every get() builds a new channel and stub; nothing in this factory caches them.
   */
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
      val baseUrl = backendConfig.baseUrl
      val port = backendConfig.port
      val provider = ManagedChannelRegistry.getDefaultRegistry().provider()
      val builder = if (provider == null) {
        throw ManagedChannelProvider.ProviderNotFoundException("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact")
      } else {
        provider.builderForAddress(baseUrl, port)
      }
      // This cast assumes the chosen provider is the OkHttp one. Any other provider, such as
      // Netty, makes it throw ClassCastException.
      val okHttpChannelBuilder = builder as OkHttpChannelBuilder
      okHttpChannelBuilder.l(sslContext.socketFactory)
      // A null interceptor is skipped, so the channel is built without one.
      if (clientInterceptor != null) {
        okHttpChannelBuilder.e(clientInterceptor)
      }
      // Wrapping with AndroidChannelBuilder and a Context lets the channel react to Android
      // network changes.
      val channelBuilder = AndroidChannelBuilder(okHttpChannelBuilder)
      channelBuilder.context(context)
      channelBuilder.n()
      channelBuilder.k()
      channelBuilder.o(System.getProperty("http.agent"))
      channelBuilder.m(TimeUnit.MILLISECONDS)
      channelBuilder.compressorRegistry(CompressorRegistry.a())
      channelBuilder.l(Dispatchers.a().asExecutor())
      // The returned stub owns this channel, and nothing here shuts it down.
      val channel: ManagedChannel = channelBuilder.build()
      return HeadlinesAPICoroutineStub(channel)
    }
  }
}
