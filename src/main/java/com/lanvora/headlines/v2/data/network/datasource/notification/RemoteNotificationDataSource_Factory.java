/*
 * Creates RemoteNotificationDataSource objects for injection. It keeps providers for the API
 * coroutine stub, an authenticator bound to the set-notification response, and the app context
 * factory, and it resolves all three only inside get(). Because nothing is cached here, callers
 * that want one shared data source must rely on scoping outside this class.
 */
package com.lanvora.headlines.v2.data.network.datasource.notification;

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub;
import com.lanvora.headlines.proto.SetNotificationDataResponse;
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
public final class RemoteNotificationDataSource_Factory implements Factory<RemoteNotificationDataSource> {
  private final Provider<HeadlinesAPICoroutineStub> headlinesApiProvider;

  /**
   * Typed by SetNotificationDataResponse, so only an authenticator for that response satisfies
   * this dependency.
   */
  private final Provider<NetworkCallAuthenticator<SetNotificationDataResponse>> authenticatorProvider;

  private final Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteNotificationDataSource_Factory(
      Provider<HeadlinesAPICoroutineStub> headlinesApiProvider,
      Provider<NetworkCallAuthenticator<SetNotificationDataResponse>> authenticatorProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.headlinesApiProvider = headlinesApiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public RemoteNotificationDataSource get() {
    // The stub, then the authenticator, then the app context factory are resolved in this order.
    // The results go straight into a new data source.
    return new RemoteNotificationDataSource(headlinesApiProvider.get(), authenticatorProvider.get(), appContextFactoryProvider.get());
  }
}
