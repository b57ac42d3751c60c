/*
 * Provides a constant Boolean true through the Factory interface and through a static method. A
 * holder class keeps one shared instance of this factory.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // Holds the single shared factory in a nested class, so the JVM creates INSTANCE only when
  // InstanceHolder is first accessed.
  public static final class InstanceHolder {
    private static final DialogOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  // Returns the same value as get(), but as a primitive, so callers need no factory object.
  public static boolean provide() {
    return true;
  }
}
