/*
 * Dagger factory for a UrlEventTrackerClient: each get call pulls the config and interceptor from
 * their providers and hands them, with the module, to the module's provide method. Dependencies
 * are resolved only when get runs, not when the factory is constructed. The static helper runs the
 * same module call without a factory instance, so both paths build the client the same way.
 */
package com.lanvora.sharedlibs.urlevent.di.module

import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerClient
import com.lanvora.sharedlibs.urlevent.network.UrlEventTrackerConfig
import com.lanvora.sharelibs.core.network.RetrofitClientInterceptor

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class UrlEventTrackerModule_ProvideUrlEventTrackerClientFactory : Factory<UrlEventTrackerClient> {
    /**
     * All three fields are lateinit, and the constructor assigns all three.
     */
    lateinit var module: UrlEventTrackerModule

    lateinit var configProvider: Provider<UrlEventTrackerConfig>

    lateinit var interceptorProvider: Provider<RetrofitClientInterceptor>

    constructor(
        module: UrlEventTrackerModule,
        configProvider: Provider<UrlEventTrackerConfig>,
        interceptorProvider: Provider<RetrofitClientInterceptor>,
    ) {
        this.module = module
        this.configProvider = configProvider
        this.interceptorProvider = interceptorProvider
    }

    override fun get(): UrlEventTrackerClient {
        // Providers are asked in argument order, config first and then interceptor, and the result
        // is whatever the module returns.
        return provideUrlEventTrackerClient(module, configProvider.get(), interceptorProvider.get())
    }

    companion object {
        @JvmStatic
        fun provideUrlEventTrackerClient(
            module: UrlEventTrackerModule,
            config: UrlEventTrackerConfig,
            interceptor: RetrofitClientInterceptor
        ): UrlEventTrackerClient {
            return module.provideUrlEventTrackerClient(
                config, interceptor
            )
        }
    }
}
