/*
 * Produces RemoteOnboardingConfigurationDataSource instances on demand. The three providers stored
 * by the constructor stay untouched until get(). Then each is asked for one value, and the stub,
 * the onboarding-typed authenticator and the app context factory are passed to the data source
 * constructor in that order.
 */
package com.lanvora.headlines.v2.data.network.datasource.onboarding;

import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse;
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
public final class RemoteOnboardingConfigurationDataSource_Factory implements Factory<RemoteOnboardingConfigurationDataSource> {
  private final Provider<HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * The generic parameter binds this authenticator to the onboarding configuration response, which
   * distinguishes it from the authenticators injected into the other data sources.
   */
  private final Provider<NetworkCallAuthenticator<GetOnboardingConfigurationResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteOnboardingConfigurationDataSource_Factory(
      Provider<HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<GetOnboardingConfigurationResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteOnboardingConfigurationDataSource get() {
    // Each call constructs a separate data source. If a provider throws, the exception propagates
    // and no instance is returned.
    return new RemoteOnboardingConfigurationDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
