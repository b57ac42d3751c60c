package com.lanvora.headlines.v2.data.network.di.modules

// The provision method the component calls for ApiServiceModule.provideSSLContext (no generated factory was committed).
object ApiServiceModule_ProvideSSLContextFactory {
    @JvmStatic fun provideSSLContext(instance: ApiServiceModule) = instance.provideSSLContext()
}
