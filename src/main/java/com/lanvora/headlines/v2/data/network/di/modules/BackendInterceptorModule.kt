package com.lanvora.headlines.v2.data.network.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.grpc.ClientInterceptor
import javax.annotation.Nullable

@Module
@InstallIn(SingletonComponent::class)
class BackendInterceptorModule {
    // No interceptor on the backend channel in this build.
    @Provides
    @Nullable
    fun provideBackendInterceptor(): ClientInterceptor? = null
}
