/*
 * Dagger factory for NetworkCallAuthenticator, generic in the response type the authenticator will
 * handle. It keeps providers for the gRPC coroutine stub and for AppContextFactory, and each get
 * call takes one value from each and builds a new authenticator; the ResponseT chosen for the
 * factory carries through to the result.
 */
package com.lanvora.headlines.v2.data.network.authentication;

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt;
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkCallAuthenticator_Factory<ResponseT> implements Factory<NetworkCallAuthenticator<ResponseT>> {
    private Provider<AppContextFactory> appContextFactoryProvider;
    private Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

    public NetworkCallAuthenticator_Factory(
            Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
            Provider<AppContextFactory> appContextFactoryProvider) {
        this.headlinesApiProvider = headlinesApiProvider;
        this.appContextFactoryProvider = appContextFactoryProvider;
    }

    @Override // javax.inject.Provider
    public NetworkCallAuthenticator<ResponseT> get() {
        // The stub provider is queried before the AppContextFactory provider.
        return new NetworkCallAuthenticator<>(this.headlinesApiProvider.get(), this.appContextFactoryProvider.get());
    }
}
