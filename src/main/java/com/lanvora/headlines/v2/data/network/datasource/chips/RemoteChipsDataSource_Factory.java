/*
 * Dagger factory for RemoteChipsDataSource. It keeps three providers: the gRPC coroutine stub, an
 * authenticator typed to GetChipsResponse, and AppContextFactory. Each get call pulls one value
 * from each provider, in that order, and passes them to the data source constructor, so every call
 * yields a new data source.
 */
package com.lanvora.headlines.v2.data.network.datasource.chips;

import com.lanvora.headlines.proto.GetChipsResponse;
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
public final class RemoteChipsDataSource_Factory implements Factory<RemoteChipsDataSource> {
    private Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

    /**
     * Typed to GetChipsResponse, so only an authenticator for that response type fits this slot.
     */
    private Provider<NetworkCallAuthenticator<GetChipsResponse>> authenticatorProvider;

    private Provider<AppContextFactory> appContextFactoryProvider;

    public RemoteChipsDataSource_Factory(
            Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
            Provider<NetworkCallAuthenticator<GetChipsResponse>> authenticatorProvider,
            Provider<AppContextFactory> appContextFactoryProvider) {
        this.headlinesApiProvider = headlinesApiProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.appContextFactoryProvider = appContextFactoryProvider;
    }

    @Override
    public RemoteChipsDataSource get() {
        // Arguments go in the constructor's order: stub, authenticator, app context factory.
        return new RemoteChipsDataSource(headlinesApiProvider.get(), authenticatorProvider.get(),
                appContextFactoryProvider.get());
    }
}
