/*
 * Exposes the default LockScreenVariantModel that DefaultVariantModelsModule provides. Both get()
 * and the static helper call provideDefaultLockScreenVariantModel(); they differ only in where the
 * module comes from.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class DefaultVariantModelsModule_ProvideDefaultLockScreenVariantModelFactory implements Factory<LockScreenVariantModel> {
  private final DefaultVariantModelsModule module;

  public DefaultVariantModelsModule_ProvideDefaultLockScreenVariantModelFactory(
      DefaultVariantModelsModule module) {
    this.module = module;
  }

  @Override
  public final LockScreenVariantModel get() {
    return module.provideDefaultLockScreenVariantModel();
  }

  /**
   * Uses the caller's module, so a different DefaultVariantModelsModule can be supplied without
   * building a factory.
   */
  public static LockScreenVariantModel provideDefaultLockScreenVariantModel(DefaultVariantModelsModule instance) {
    return instance.provideDefaultLockScreenVariantModel();
  }
}
