/*
 * Lets Dagger create CacheLegacyDataSource instances from an Android Context provider.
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
public final class CacheLegacyDataSource_Factory implements Factory<CacheLegacyDataSource> {
  private final Provider<Context> contextProvider;

  public CacheLegacyDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheLegacyDataSource get() {
    // Each call gets the Context from the provider and builds a new data source, which the factory
    // does not keep.
    return new CacheLegacyDataSource(contextProvider.get());
  }
}
