/*
 * Always supplies the value true through one factory object. That object holds no state, and
 * create() returns the same one to every caller.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding;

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
    "cast"
})
public final class CustomLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  // This holder class is initialized on the first create() call. INSTANCE is therefore built once,
  // lazily, and the JVM's class initialization guards that single build against concurrent first
  // calls.
  public static final class InstanceHolder {
    private static final CustomLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
