/*
 * Yields RemoteAdsDataSource objects through Dagger's Factory contract by combining three
 * providers kept from construction: the gRPC coroutine stub, an authenticator bound to
 * GetAdResponse and an AppContextFactory.
 */
package com.lanvora.headlines.v2.data.network.datasource.valuation;

import com.lanvora.headlines.proto.GetAdResponse;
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
public final class RemoteAdsDataSource_Factory implements Factory<RemoteAdsDataSource> {
  private final Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * Typed by GetAdResponse, so the authenticator the data source receives matches the ad response
   * type rather than the types used by the topics or upgrade sources.
   */
  private final Provider<NetworkCallAuthenticator<GetAdResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteAdsDataSource_Factory(
      Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<GetAdResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteAdsDataSource get() {
    // A new data source is built per call, with the providers queried in argument order.
    return new RemoteAdsDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
