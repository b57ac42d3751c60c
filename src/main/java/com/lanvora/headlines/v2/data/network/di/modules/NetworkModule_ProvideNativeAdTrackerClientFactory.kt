/*
 * Creates the Retrofit client for native ad tracking. get() takes the config and the OkHttpClient
 * from their providers, and provideNativeAdTrackerClient builds a Retrofit on that client and
 * returns an implementation of the NativeAdTrackerClient interface. Each get() builds a new
 * Retrofit instance.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import com.lanvora.headlines.v2.data.network.nativeadtracker.NativeAdTrackerClient
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@DaggerGenerated
class NetworkModule_ProvideNativeAdTrackerClientFactory :
    Factory<NativeAdTrackerClient> {
  private lateinit var module: NetworkModule

  private lateinit var nativeAdTrackerConfigProvider: Provider<NativeAdTrackerConfig>

  private lateinit var okHttpClientProvider: Provider<OkHttpClient>

  constructor(
    module: NetworkModule,
    nativeAdTrackerConfigProvider: Provider<NativeAdTrackerConfig>,
    okHttpClientProvider: Provider<OkHttpClient>,
  ) {
    this.module = module
    this.nativeAdTrackerConfigProvider = nativeAdTrackerConfigProvider
    this.okHttpClientProvider = okHttpClientProvider
  }

  override fun `get`(): NativeAdTrackerClient = provideNativeAdTrackerClient(module,
      nativeAdTrackerConfigProvider.`get`(), okHttpClientProvider.`get`())

  companion object {
    @JvmStatic
    fun provideNativeAdTrackerClient(
      module: NetworkModule,
      nativeAdTrackerConfig: NativeAdTrackerConfig,
      okHttpClient: OkHttpClient,
    ): NativeAdTrackerClient {
      // Retrofit requires its base URL to end in a slash, which the placeholder on the next line
      // keeps.
      val builder = Retrofit.Builder()
      builder.baseUrl("http://localhost/") // tracker URLs are absolute (@Url); Retrofit still needs a base
      // Every tracker request goes through this client, so the client's interceptors apply to all
      // of them.
      builder.client(okHttpClient)
      // create returns a dynamic proxy whose interface methods become HTTP requests sent through
      // okHttpClient.
      return builder.build().create(NativeAdTrackerClient::class.java)
    }
  }
}
