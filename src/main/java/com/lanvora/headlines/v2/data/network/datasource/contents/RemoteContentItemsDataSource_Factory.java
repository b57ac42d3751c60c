/*
 * Dagger factory for RemoteContentItemsDataSource, wired from the gRPC coroutine stub, a
 * NetworkCallAuthenticator parameterised by GetContentItemsResponse, and AppContextFactory. The
 * constructor only stores the three providers; get calls them in declaration order and constructs
 * a new data source with their results on every call.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents;

import com.lanvora.headlines.proto.GetContentItemsResponse;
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
public final class RemoteContentItemsDataSource_Factory implements Factory<RemoteContentItemsDataSource> {
    private Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

    /**
     * The GetContentItemsResponse type argument keeps this slot distinct from the authenticators
     * of the other data sources.
     */
    private Provider<NetworkCallAuthenticator<GetContentItemsResponse>> authenticatorProvider;

    private Provider<AppContextFactory> appContextFactoryProvider;

    public RemoteContentItemsDataSource_Factory(
            Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
            Provider<NetworkCallAuthenticator<GetContentItemsResponse>> authenticatorProvider,
            Provider<AppContextFactory> appContextFactoryProvider) {
        this.headlinesApiProvider = headlinesApiProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.appContextFactoryProvider = appContextFactoryProvider;
    }

    @Override
    public RemoteContentItemsDataSource get() {
        // A provider that throws aborts the call before the data source is created.
        return new RemoteContentItemsDataSource(headlinesApiProvider.get(), authenticatorProvider.get(),
                appContextFactoryProvider.get());
    }
}
