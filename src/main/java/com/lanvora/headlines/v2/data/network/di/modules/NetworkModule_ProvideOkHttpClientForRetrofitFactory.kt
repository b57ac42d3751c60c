/*
 * Builds the OkHttpClient for Retrofit calls, with a logging interceptor placed ahead of the app's
 * RetrofitClientInterceptor. get() resolves the interceptor provider, and every call returns a new
 * client.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@DaggerGenerated
class NetworkModule_ProvideOkHttpClientForRetrofitFactory : Factory<OkHttpClient> {
  private lateinit var module: NetworkModule

  private lateinit var retrofitClientInterceptorProvider: Provider<RetrofitClientInterceptor>

  constructor(
    module: NetworkModule,
    retrofitClientInterceptorProvider: Provider<RetrofitClientInterceptor>,
  ) {
    this.module = module
    this.retrofitClientInterceptorProvider = retrofitClientInterceptorProvider
  }

  override fun `get`(): OkHttpClient = provideOkHttpClientForRetrofit(module,
      retrofitClientInterceptorProvider.`get`())

  companion object {
    @JvmStatic
    fun provideOkHttpClientForRetrofit(module: NetworkModule, retrofitClientInterceptor: RetrofitClientInterceptor): OkHttpClient {
      val builder = OkHttpClient.Builder()
      val httpLoggingInterceptor = HttpLoggingInterceptor()
      // At level NONE the logging interceptor passes requests through without writing anything.
      httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
      builder.addInterceptor(httpLoggingInterceptor)
      // Adding to interceptors() has the same effect as addInterceptor. Application interceptors
      // run in insertion order, so the logging interceptor sees each request before
      // RetrofitClientInterceptor handles it.
      builder.interceptors().add(retrofitClientInterceptor)
      return builder.build()
    }
  }
}
