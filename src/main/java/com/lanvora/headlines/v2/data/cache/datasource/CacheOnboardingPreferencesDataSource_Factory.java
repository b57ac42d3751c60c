/*
 * Lets Dagger build CacheOnboardingPreferencesDataSource from an Android Context provider.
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
public final class CacheOnboardingPreferencesDataSource_Factory implements Factory<CacheOnboardingPreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public CacheOnboardingPreferencesDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheOnboardingPreferencesDataSource get() {
    // The Context is fetched on each call, and the new data source built from it is returned
    // without being stored by the factory.
    return new CacheOnboardingPreferencesDataSource(contextProvider.get());
  }
}
