/*
 * Exposes the BackendConfig returned by BuildConfigModule.provideBackendConfig(). It is reachable
 * through the Factory interface and through a static entry point that takes the module as an
 * argument.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.data.network.BackendConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.text.StringsKt;

@DaggerGenerated
public final class BuildConfigModule_ProvideBackendConfigFactory implements Factory<BackendConfig> {
  private final BuildConfigModule module;

  public BuildConfigModule_ProvideBackendConfigFactory(BuildConfigModule module) {
    this.module = module;
  }

  @Override
  public final BackendConfig get() {
    // Goes through the static helper, so both paths end in the same module method and return
    // exactly what it returns.
    return provideBackendConfig(module);
  }

  public static BackendConfig provideBackendConfig(BuildConfigModule instance) {
    return instance.provideBackendConfig();
  }
}
