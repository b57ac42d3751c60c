/*
 * Supplies RemoteSettingsDataSource objects for dependency injection. It holds providers for the
 * API coroutine stub, an authenticator bound to the settings screen configuration response, and
 * the app context factory. Nothing is resolved until get(), which pulls one value from each
 * provider and builds the data source.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings;

import com.lanvora.headlines.proto.GetSettingsScreenConfigurationResponse;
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
public final class RemoteSettingsDataSource_Factory implements Factory<RemoteSettingsDataSource> {
  private final Provider<HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * Typed by GetSettingsScreenConfigurationResponse, which separates this authenticator from the
   * app enablement one declared alongside it in this package.
   */
  private final Provider<NetworkCallAuthenticator<GetSettingsScreenConfigurationResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteSettingsDataSource_Factory(
      Provider<HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<GetSettingsScreenConfigurationResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteSettingsDataSource get() {
    // Every call returns a freshly built data source. Its stub, authenticator and factory come
    // from the providers in that order.
    return new RemoteSettingsDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
