/*
 * Creates RemoteUpgradeInfoDataSource instances for Dagger from three stored providers: the gRPC
 * coroutine stub, an authenticator for SetAppUpgradeInfoResponse and an AppContextFactory. The
 * constructor only records the providers, and nothing is fetched from them until get() runs, so
 * their values are resolved on each call rather than once at construction.
 */
package com.lanvora.headlines.v2.data.network.datasource.upgrade;

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt;
import com.lanvora.headlines.proto.SetAppUpgradeInfoResponse;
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
public final class RemoteUpgradeInfoDataSource_Factory implements Factory<RemoteUpgradeInfoDataSource> {
  private final Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

  private final Provider<NetworkCallAuthenticator<SetAppUpgradeInfoResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteUpgradeInfoDataSource_Factory(
      Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<SetAppUpgradeInfoResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteUpgradeInfoDataSource get() {
    // Each call builds a new data source. The three providers are queried left to right, stub
    // first, and the result is only as shared as what they return.
    return new RemoteUpgradeInfoDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
