/*
 * Constructs RemotePrivacyConfigurationDataSource objects from three providers saved at
 * construction: the API coroutine stub, a privacy-response authenticator and the app context
 * factory. The providers are only invoked inside get(), so a failing dependency surfaces when a
 * data source is requested, not when this class is created.
 */
package com.lanvora.headlines.v2.data.network.datasource.privacy;

import com.lanvora.headlines.proto.GetPrivacyConfigurationResponse;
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
public final class RemotePrivacyConfigurationDataSource_Factory implements Factory<RemotePrivacyConfigurationDataSource> {
  private final Provider<HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * Parameterized with GetPrivacyConfigurationResponse, so this field accepts only the
   * authenticator bound for privacy configuration calls.
   */
  private final Provider<NetworkCallAuthenticator<GetPrivacyConfigurationResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemotePrivacyConfigurationDataSource_Factory(
      Provider<HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<GetPrivacyConfigurationResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemotePrivacyConfigurationDataSource get() {
    // A new data source is built per call, with its arguments taken from the providers in
    // declaration order.
    return new RemotePrivacyConfigurationDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
