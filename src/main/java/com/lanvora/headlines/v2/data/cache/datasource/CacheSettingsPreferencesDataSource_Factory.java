/*
 * Lets Dagger create CacheSettingsPreferencesDataSource instances from an Android Context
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
public final class CacheSettingsPreferencesDataSource_Factory implements Factory<CacheSettingsPreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public CacheSettingsPreferencesDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheSettingsPreferencesDataSource get() {
    // The Context is fetched from the provider on each call, and a new data source is built and
    // returned without being kept.
    return new CacheSettingsPreferencesDataSource(contextProvider.get());
  }
}
