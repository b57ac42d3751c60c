/*
 * Supplies a constant true for the view model's key binding, through both the Factory get() and
 * the static provide(), with no inputs or state.
 */
package com.lanvora.headlines.v2.features.onboarding.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class DialogOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Creates the single factory instance lazily, the first time this holder class is accessed.
   */
  public static final class InstanceHolder {
    private static final DialogOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return true;
  }
}
