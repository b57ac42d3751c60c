/*
 * Supplies ScreenInteractionStoreImpl instances for Dagger. The store takes no dependencies, so
 * the factory holds no state.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenInteractionStoreImpl_Factory implements Factory<ScreenInteractionStoreImpl> {
  @Override
  public final ScreenInteractionStoreImpl get() {
    return new ScreenInteractionStoreImpl();
  }

  /**
   * Holds one shared factory, created when this holder class is first initialized. A stateless
   * factory needs no per-use copy.
   */
  public static final class InstanceHolder {
    private static final ScreenInteractionStoreImpl_Factory INSTANCE = new ScreenInteractionStoreImpl_Factory();
  }
}
