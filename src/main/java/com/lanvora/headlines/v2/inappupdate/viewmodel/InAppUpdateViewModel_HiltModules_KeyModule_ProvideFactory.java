/*
 * Supplies a constant Boolean true, both through the Factory interface and through the static
 * provide() method, with no dependencies to resolve.
 */
package com.lanvora.headlines.v2.inappupdate.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class InAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the shared Boolean.TRUE constant rather than boxing a new value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    private static final InAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return true;
  }
}
