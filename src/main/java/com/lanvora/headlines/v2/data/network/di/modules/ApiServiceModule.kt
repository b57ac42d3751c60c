package com.lanvora.headlines.v2.data.network.di.modules

import android.content.Context
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub
import com.lanvora.headlines.v2.data.network.BackendConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.grpc.ClientInterceptor
import javax.inject.Singleton
import javax.net.ssl.SSLContext

@Module
@InstallIn(SingletonComponent::class)
class ApiServiceModule {
    // TLS context of the backend channel (its provider left no factory; built as the event service's is)
    @Provides
    fun provideSSLContext(): SSLContext = SSLContext.getInstance("TLS").apply { init(null, null, null) }

    @Singleton
    @Provides
    fun provideAPIServiceStub(
        sslContext: SSLContext,
        @ApplicationContext context: Context,
        backendConfig: BackendConfig,
        clientInterceptor: ClientInterceptor?,
    ): HeadlinesAPICoroutineStub =
        ApiServiceModule_ProvideAPIServiceStubFactory.provideAPIServiceStub(this, sslContext, context, backendConfig, clientInterceptor)
}
