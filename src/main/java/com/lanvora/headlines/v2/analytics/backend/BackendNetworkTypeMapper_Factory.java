/*
 * Hands out BackendNetworkTypeMapper objects, which need no inputs, through one shared factory
 * object.
 */
package com.lanvora.headlines.v2.analytics.backend;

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
public final class BackendNetworkTypeMapper_Factory implements Factory<BackendNetworkTypeMapper> {
  @Override
  public BackendNetworkTypeMapper get() {
    return newInstance();
  }

  public static BackendNetworkTypeMapper_Factory create() {
    // The factory held by InstanceHolder is created once, when that nested class first loads. get
    // on it still returns a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static BackendNetworkTypeMapper newInstance() {
    return new BackendNetworkTypeMapper();
  }

  public static final class InstanceHolder {
    private static final BackendNetworkTypeMapper_Factory INSTANCE = new BackendNetworkTypeMapper_Factory();
  }
}
