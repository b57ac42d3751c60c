/*
 * Factory for ComposeNavigationFactory, which takes no dependencies; get() simply constructs a new
 * instance on each call.
 */
package com.lanvora.headlines.v2.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ComposeNavigationFactory_Factory implements Factory<ComposeNavigationFactory> {
  @Override
  public final ComposeNavigationFactory get() {
    return new ComposeNavigationFactory();
  }

  /**
   * INSTANCE is created only when InstanceHolder is first accessed, as the JVM initialises the
   * nested class lazily.
   */
  public static final class InstanceHolder {
    private static final ComposeNavigationFactory_Factory INSTANCE = new ComposeNavigationFactory_Factory();
  }
}
