/*
 * Lets Dagger build CacheInAppUpdateDataSource from an Android Context taken from a single
 * provider.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheInAppUpdateDataSource_Factory implements Factory<CacheInAppUpdateDataSource> {
  private final Provider<Context> contextProvider;

  public CacheInAppUpdateDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheInAppUpdateDataSource get() {
    // The Context is read from its provider on each call, and each call builds a separate data
    // source instance.
    return new CacheInAppUpdateDataSource(contextProvider.get());
  }
}
