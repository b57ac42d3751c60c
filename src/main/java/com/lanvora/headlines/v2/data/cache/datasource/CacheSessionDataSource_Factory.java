/*
 * Creates CacheSessionDataSource objects for Dagger from an Android Context provider and a
 * CoroutineScope provider. The same data source type is one of the inputs that
 * TelephonyAttributesRepository_Factory asks for. Both providers here are resolved only inside
 * get(), which builds a new instance on each call.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheSessionDataSource_Factory implements Factory<CacheSessionDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeIoProvider;

  public CacheSessionDataSource_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public CacheSessionDataSource get() {
    // The Context is passed first and the coroutine scope second, following the constructor's
    // parameter order.
    return new CacheSessionDataSource(contextProvider.get(), coroutineScopeIoProvider.get());
  }
}
