/*
 * Supplies the constant true through one shared factory instance, which create() hands out lazily.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarouselLockScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // The primitive returned by provide() is autoboxed, which yields Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarouselLockScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the single instance in InstanceHolder. That instance is created when the
    // holder class is first initialized, which the JVM does once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  // Returns a fixed value with no dependencies, so the factory needs no fields or providers.
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    private static final CarouselLockScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarouselLockScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
