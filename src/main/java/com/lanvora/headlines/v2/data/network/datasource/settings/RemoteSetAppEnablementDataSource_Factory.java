/*
 * Creates RemoteSetAppEnablementDataSource instances for injection. Like the other data source
 * suppliers in this package, it keeps providers for the API coroutine stub, an authenticator and
 * the app context factory. Here the authenticator is typed by the app enablement change response,
 * and all three are resolved only when get() is called.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings;

import com.lanvora.headlines.proto.ChangeAppEnablementResponse;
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
public final class RemoteSetAppEnablementDataSource_Factory implements Factory<RemoteSetAppEnablementDataSource> {
  private final Provider<HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * The ChangeAppEnablementResponse type argument keeps this authenticator distinct from the one
   * used by RemoteSettingsDataSource in the same package.
   */
  private final Provider<NetworkCallAuthenticator<ChangeAppEnablementResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteSetAppEnablementDataSource_Factory(
      Provider<HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<ChangeAppEnablementResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteSetAppEnablementDataSource get() {
    // Each call resolves the three providers in order and wraps the results in a new data source.
    // This class keeps no instance between calls.
    return new RemoteSetAppEnablementDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
