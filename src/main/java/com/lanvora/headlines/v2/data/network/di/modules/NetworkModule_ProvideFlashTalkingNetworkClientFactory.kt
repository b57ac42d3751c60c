/*
 * Builds the FlashTalking Retrofit client for injection. On each call, get() pulls the config and
 * the OkHttpClient from their providers and hands them to the static method. That method then
 * creates a Retrofit proxy for the client interface.
 */
package com.lanvora.headlines.v2.data.network.di.modules

import com.google.gson.Gson
import com.lanvora.headlines.v2.data.network.flashtalking.FlashTalkingConfig
import com.lanvora.headlines.v2.data.network.flashtalking.retrofit.FlashTalkingNetworkClient
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@DaggerGenerated
class NetworkModule_ProvideFlashTalkingNetworkClientFactory(
  private val module: NetworkModule,
  private val flashTalkingConfigProvider: Provider<FlashTalkingConfig>,
  private val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<FlashTalkingNetworkClient> {
  override fun get(): FlashTalkingNetworkClient = provideFlashTalkingNetworkClient(module,
      flashTalkingConfigProvider.get(), okHttpClientProvider.get())

  companion object {
    @JvmStatic
    fun provideFlashTalkingNetworkClient(
      module: NetworkModule,
      flashTalkingConfig: FlashTalkingConfig,
      okHttpClient: OkHttpClient,
    ): FlashTalkingNetworkClient = Retrofit.Builder()
        .baseUrl(flashTalkingConfig.getUrl())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .client(okHttpClient)
        .build()
        .create(FlashTalkingNetworkClient::class.java)
  }
}
