/*
 * Supplies RemotePersonalizeScreenConfigurationDataSource instances for dependency injection. It
 * stores providers for the API coroutine stub, an authenticator typed for the personalize screen
 * response, and the app context factory. Their values are fetched only when get() runs, and then
 * they are handed to the data source constructor.
 */
package com.lanvora.headlines.v2.data.network.datasource.personalize;

import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse;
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
public final class RemotePersonalizeScreenConfigurationDataSource_Factory implements Factory<RemotePersonalizeScreenConfigurationDataSource> {
  private final Provider<HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * Only an authenticator parameterized with GetPersonalizeScreenConfigurationResponse matches
   * this field, so the personalize data source gets its own authenticator binding.
   */
  private final Provider<NetworkCallAuthenticator<GetPersonalizeScreenConfigurationResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemotePersonalizeScreenConfigurationDataSource_Factory(
      Provider<HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<GetPersonalizeScreenConfigurationResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemotePersonalizeScreenConfigurationDataSource get() {
    // Dependencies are resolved left to right and a fresh data source is returned each time. Any
    // sharing of the stub or factory comes from their own bindings.
    return new RemotePersonalizeScreenConfigurationDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
