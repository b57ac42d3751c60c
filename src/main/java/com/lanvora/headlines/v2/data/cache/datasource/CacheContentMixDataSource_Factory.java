/*
 * Builds CacheContentMixDataSource instances for Dagger from a ContentMixDao provider and a
 * TimeUtil provider. The factory holds both providers and resolves them only inside get(), which
 * constructs a new data source each time.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao;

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
public final class CacheContentMixDataSource_Factory implements Factory<CacheContentMixDataSource> {
  private final Provider<ContentMixDao> contentMixDaoProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public CacheContentMixDataSource_Factory(Provider<ContentMixDao> contentMixDaoProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.contentMixDaoProvider = contentMixDaoProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public CacheContentMixDataSource get() {
    // The arguments go in the constructor's parameter order: first the mix DAO, then the TimeUtil.
    return new CacheContentMixDataSource(contentMixDaoProvider.get(), timeUtilProvider.get());
  }
}
