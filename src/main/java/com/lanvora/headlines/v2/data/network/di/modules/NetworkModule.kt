package com.lanvora.headlines.v2.data.network.di.modules

import android.content.Context
import android.net.NetworkRequest
import android.telephony.SubscriptionManager
import com.lanvora.headlines.v2.data.network.RetrofitClientInterceptor
import com.lanvora.headlines.v2.data.network.flashtalking.FlashTalkingConfig
import com.lanvora.headlines.v2.data.network.flashtalking.retrofit.FlashTalkingNetworkClient
import com.lanvora.headlines.v2.data.network.nativeadtracker.NativeAdTrackerClient
import com.lanvora.headlines.v2.data.network.nativeadtracker.retrofit.NativeAdTrackerConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    fun provideConnectivityNetworkRequest(): NetworkRequest = NetworkModule_ProvideConnectivityNetworkRequestFactory(this).get()

    @Provides
    fun provideOkHttpClientForRetrofit(retrofitClientInterceptor: RetrofitClientInterceptor): OkHttpClient =
        NetworkModule_ProvideOkHttpClientForRetrofitFactory.provideOkHttpClientForRetrofit(this, retrofitClientInterceptor)

    @Provides
    fun provideFlashTalkingNetworkClient(flashTalkingConfig: FlashTalkingConfig, okHttpClient: OkHttpClient): FlashTalkingNetworkClient =
        NetworkModule_ProvideFlashTalkingNetworkClientFactory.provideFlashTalkingNetworkClient(this, flashTalkingConfig, okHttpClient)

    @Provides
    fun provideNativeAdTrackerClient(nativeAdTrackerConfig: NativeAdTrackerConfig, okHttpClient: OkHttpClient): NativeAdTrackerClient =
        NetworkModule_ProvideNativeAdTrackerClientFactory.provideNativeAdTrackerClient(this, nativeAdTrackerConfig, okHttpClient)

    @Provides
    fun provideSubscriptionManager(@ApplicationContext context: Context): SubscriptionManager =
        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
}
