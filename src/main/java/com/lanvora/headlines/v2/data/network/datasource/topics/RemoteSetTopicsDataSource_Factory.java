/*
 * Builds RemoteSetTopicsDataSource objects on demand for Dagger from three providers kept from
 * construction. Each get() draws the gRPC coroutine stub, an authenticator typed by
 * SetSubscribedTopicsResponse and an AppContextFactory, then passes them to the data source's
 * constructor in that order.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics;

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt;
import com.lanvora.headlines.proto.SetSubscribedTopicsResponse;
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
public final class RemoteSetTopicsDataSource_Factory implements Factory<RemoteSetTopicsDataSource> {
  private final Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * The type argument ties this authenticator to the SetSubscribedTopicsResponse result, unlike
   * the one the get-topics factory receives for GetTopicsResponse.
   */
  private final Provider<NetworkCallAuthenticator<SetSubscribedTopicsResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteSetTopicsDataSource_Factory(
      Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<SetSubscribedTopicsResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteSetTopicsDataSource get() {
    // Nothing is cached here, so every call yields a new data source.
    return new RemoteSetTopicsDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
