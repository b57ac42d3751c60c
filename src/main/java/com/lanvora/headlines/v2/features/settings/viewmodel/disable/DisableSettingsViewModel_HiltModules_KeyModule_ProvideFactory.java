/*
 * Returns a constant true, boxed from get() and as a primitive from provide(). No dependencies are
 * injected, so every call yields the same value.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisableSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  // The JVM creates INSTANCE once, lazily and thread-safely, when this holder class is first
  // initialized.
  public static final class InstanceHolder {
    private static final DisableSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisableSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return true;
  }
}
