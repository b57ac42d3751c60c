/*
 * Supplies RemoteLandingPageConfigurationDataSource objects for dependency injection by holding
 * three providers and, on each get(), taking one value from each and passing them to the data
 * source constructor. The constructor only stores the providers, so no dependency is resolved
 * until get() runs.
 */
package com.lanvora.headlines.v2.data.network.datasource.landing;

import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse;
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub;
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
public final class RemoteLandingPageConfigurationDataSource_Factory implements Factory<RemoteLandingPageConfigurationDataSource> {
  private final Provider<HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * The authenticator is typed by the landing page response message, so its binding is kept apart
   * from the authenticators for other responses.
   */
  private final Provider<NetworkCallAuthenticator<GetLandingPageConfigurationResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteLandingPageConfigurationDataSource_Factory(
      Provider<HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<GetLandingPageConfigurationResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteLandingPageConfigurationDataSource get() {
    // Every call builds a new data source. The providers are asked in constructor argument order:
    // API stub, then authenticator, then app context factory. An exception from any of them stops
    // construction.
    return new RemoteLandingPageConfigurationDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
