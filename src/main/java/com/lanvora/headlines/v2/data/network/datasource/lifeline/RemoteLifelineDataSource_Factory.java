/*
 * Builds RemoteLifelineDataSource objects from three stored providers: the API coroutine stub, an
 * authenticator typed for the lifeline response, and the app context factory. Nothing is fetched
 * from the providers until get() is called, and each call produces its own data source.
 */
package com.lanvora.headlines.v2.data.network.datasource.lifeline;

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub;
import com.lanvora.headlines.proto.LifelineDataResponse;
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
public final class RemoteLifelineDataSource_Factory implements Factory<RemoteLifelineDataSource> {
  private final Provider<HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * The generic argument ties this authenticator to LifelineDataResponse, so a provider for
   * another response type does not fit here.
   */
  private final Provider<NetworkCallAuthenticator<LifelineDataResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteLifelineDataSource_Factory(
      Provider<HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<LifelineDataResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteLifelineDataSource get() {
    // Each dependency is fetched fresh from its provider here. Whether two data sources share a
    // stub or authenticator depends on how those providers are bound.
    return new RemoteLifelineDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
