/*
 * Provides CacheWifiPreferencesDataSource objects to Dagger, built from an Android Context taken
 * from one provider.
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
public final class CacheWifiPreferencesDataSource_Factory implements Factory<CacheWifiPreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public CacheWifiPreferencesDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheWifiPreferencesDataSource get() {
    // Every call resolves the Context and returns a new data source. The factory keeps no instance
    // between calls.
    return new CacheWifiPreferencesDataSource(contextProvider.get());
  }
}
