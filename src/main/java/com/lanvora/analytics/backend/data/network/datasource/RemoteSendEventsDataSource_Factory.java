/*
 * Dagger factory that builds a fresh RemoteSendEventsDataSource on each get. It pulls a gRPC
 * coroutine stub and an AppContextFactory from their providers when get runs, not at construction.
 */
package com.lanvora.analytics.backend.data.network.datasource;

import com.lanvora.analytics.backend.data.network.factories.AppContextFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lanvora.services.event.api.EventServiceAPIGrpcKt;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteSendEventsDataSource_Factory implements Factory<RemoteSendEventsDataSource> {
  public Provider<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub> stubProvider;

  public Provider<AppContextFactory> appContextFactoryProvider;

  public RemoteSendEventsDataSource_Factory(
      Provider<EventServiceAPIGrpcKt.EventServiceAPICoroutineStub> stubProvider,
      Provider<AppContextFactory> appContextFactoryProvider) {
    this.stubProvider = stubProvider;
    this.appContextFactoryProvider = appContextFactoryProvider;
  }

  @Override
  public final RemoteSendEventsDataSource get() {
    // The providers are asked on every call, so whether the stub and context factory are shared
    // depends on how those providers are scoped.
    return new RemoteSendEventsDataSource(stubProvider.get(), appContextFactoryProvider.get());
  }
}
