/*
 * Dagger factory that builds a RemoteLockscreenConfigurationDataSource from three providers: the
 * gRPC coroutine stub, an authenticator fixed to GetLockscreenConfigurationResponse, and
 * AppContextFactory. get asks each provider once per call, left to right, and returns a newly
 * constructed data source; the factory keeps no state beyond the providers.
 */
package com.lanvora.headlines.v2.data.network.datasource.configuration;

import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse;
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt;
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator;
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteLockscreenConfigurationDataSource_Factory implements Factory<RemoteLockscreenConfigurationDataSource> {
    private Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

    /**
     * The generic argument ties this authenticator to GetLockscreenConfigurationResponse; an
     * authenticator typed for another response will not compile here.
     */
    private Provider<NetworkCallAuthenticator<GetLockscreenConfigurationResponse>> authenticatorProvider;

    private Provider<AppContextFactory> appContextFactoryProvider;

    public RemoteLockscreenConfigurationDataSource_Factory(
            Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
            Provider<NetworkCallAuthenticator<GetLockscreenConfigurationResponse>> authenticatorProvider,
            Provider<AppContextFactory> appContextFactoryProvider) {
        this.headlinesApiProvider = headlinesApiProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.appContextFactoryProvider = appContextFactoryProvider;
    }

    @Override
    public RemoteLockscreenConfigurationDataSource get() {
        // None of the three values is cached, so each call sees whatever its provider returns at
        // that time.
        return new RemoteLockscreenConfigurationDataSource(headlinesApiProvider.get(), authenticatorProvider.get(),
                appContextFactoryProvider.get());
    }
}
