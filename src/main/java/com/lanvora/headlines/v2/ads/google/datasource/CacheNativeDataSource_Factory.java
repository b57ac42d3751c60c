/*
 * Supplies CacheNativeDataSource objects for Dagger; the data source takes no dependencies, so one
 * shared factory object serves every request.
 */
package com.lanvora.headlines.v2.ads.google.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheNativeDataSource_Factory implements Factory<CacheNativeDataSource> {
  @Override
  public CacheNativeDataSource get() {
    // A new data source is constructed on each call; only the factory itself is shared.
    return newInstance();
  }

  public static CacheNativeDataSource_Factory create() {
    // Returns the single factory held by InstanceHolder, which is created when that nested class
    // is first used; the factory has no fields, so one object serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static CacheNativeDataSource newInstance() {
    return new CacheNativeDataSource();
  }

  public static final class InstanceHolder {
    private static final CacheNativeDataSource_Factory INSTANCE = new CacheNativeDataSource_Factory();
  }
}
