/*
 * Dagger factory for RemoteContentMixDataSource, built from the gRPC coroutine stub, an
 * authenticator typed to GetContentMixResponse, and AppContextFactory. Only the providers are
 * stored; the actual stub, authenticator and factory are fetched at each get call, and each call
 * returns a new data source.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents;

import com.lanvora.headlines.proto.GetContentMixResponse;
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
public final class RemoteContentMixDataSource_Factory implements Factory<RemoteContentMixDataSource> {
    private Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

    /**
     * Must provide an authenticator for GetContentMixResponse; the type argument stops a
     * mismatched authenticator from being passed in.
     */
    private Provider<NetworkCallAuthenticator<GetContentMixResponse>> authenticatorProvider;

    private Provider<AppContextFactory> appContextFactoryProvider;

    public RemoteContentMixDataSource_Factory(
            Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
            Provider<NetworkCallAuthenticator<GetContentMixResponse>> authenticatorProvider,
            Provider<AppContextFactory> appContextFactoryProvider) {
        this.headlinesApiProvider = headlinesApiProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.appContextFactoryProvider = appContextFactoryProvider;
    }

    @Override
    public RemoteContentMixDataSource get() {
        // Provider calls run left to right, so a failure in the stub provider stops the other two
        // from being asked.
        return new RemoteContentMixDataSource(headlinesApiProvider.get(), authenticatorProvider.get(),
                appContextFactoryProvider.get());
    }
}
