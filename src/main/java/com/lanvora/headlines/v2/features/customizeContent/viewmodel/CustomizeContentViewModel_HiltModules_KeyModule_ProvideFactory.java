package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This class is generated automatically by Hilt as a Dagger factory for the key of {@link
 * CustomizeContentViewModel}.
 */
@DaggerGenerated
public final class CustomizeContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Always TRUE, with no input or state, so every call gives the same value.
    return Boolean.TRUE;
  }

  /**
   * Holds a single shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    private static final CustomizeContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return true;
  }
}
