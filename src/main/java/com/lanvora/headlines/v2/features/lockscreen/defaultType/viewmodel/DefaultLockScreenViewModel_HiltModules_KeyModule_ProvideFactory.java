/*
 * Supplies the constant true for a Hilt key module tied to DefaultLockScreenViewModel. get just
 * boxes the result of provide, and create returns one shared stateless instance rather than a new
 * factory.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultLockScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DefaultLockScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // The JVM initializes this holder, and with it INSTANCE, only on first use by create.
  public static final class InstanceHolder {
    private static final DefaultLockScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultLockScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
