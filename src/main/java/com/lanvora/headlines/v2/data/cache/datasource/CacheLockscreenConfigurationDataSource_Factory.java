/*
 * Builds CacheLockscreenConfigurationDataSource objects for Dagger from a
 * LockscreenConfigurationDao provider and an Android Context provider. The constructor only stores
 * the two providers. get() resolves both providers and builds a new data source on every call.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import android.content.Context;

import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao;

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
public final class CacheLockscreenConfigurationDataSource_Factory implements Factory<CacheLockscreenConfigurationDataSource> {
  private final Provider<LockscreenConfigurationDao> lockscreenConfigurationDaoProvider;

  private final Provider<Context> contextProvider;

  public CacheLockscreenConfigurationDataSource_Factory(
      Provider<LockscreenConfigurationDao> lockscreenConfigurationDaoProvider,
      Provider<Context> contextProvider) {
    this.lockscreenConfigurationDaoProvider = lockscreenConfigurationDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheLockscreenConfigurationDataSource get() {
    // The DAO is passed first and the Context second. This order must follow the data source
    // constructor, because the arguments are matched by position.
    return new CacheLockscreenConfigurationDataSource(lockscreenConfigurationDaoProvider.get(), contextProvider.get());
  }
}
