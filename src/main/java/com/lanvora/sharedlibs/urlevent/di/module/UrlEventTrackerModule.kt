package com.lanvora.sharedlibs.urlevent.di.module

import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharelibs.core.network.RetrofitClientInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class UrlEventTrackerModule {

    @Provides
    fun provideUrlEventTrackerClient(
        config: UrlEventTrackerConfig,
        interceptor: RetrofitClientInterceptor
    ): UrlEventTrackerClient =
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(interceptor).build())
            .build()
            .create(UrlEventTrackerClient::class.java)
}
