/*
 * Supplies RemoteGetTopicsDataSource instances through Dagger's Factory interface. The constructor
 * stores three providers, and each get() pulls one value from each to build a new data source. The
 * authenticator provider is typed by GetTopicsResponse, so only an authenticator for that response
 * can be wired in.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics;

import com.lanvora.headlines.proto.GetTopicsResponse;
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
public final class RemoteGetTopicsDataSource_Factory implements Factory<RemoteGetTopicsDataSource> {
  private final Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider;

  private final Provider<NetworkCallAuthenticator<GetTopicsResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteGetTopicsDataSource_Factory(
      Provider<HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<GetTopicsResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteGetTopicsDataSource get() {
    // Arguments evaluate left to right, so the stub is fetched first. Each call builds a fresh
    // data source, and whether its dependencies are shared depends on the providers' own bindings.
    return new RemoteGetTopicsDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
