/*
 * Exposes the default OffBoardingVariantModel that DefaultVariantModelsModule provides. get()
 * calls the module held in this factory, while the static helper calls the module passed to it.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.features.settings.model.models.OffBoardingVariantModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class DefaultVariantModelsModule_ProvideDefaultOffBoardingVariantFactory implements Factory<OffBoardingVariantModel> {
  private final DefaultVariantModelsModule module;

  public DefaultVariantModelsModule_ProvideDefaultOffBoardingVariantFactory(
      DefaultVariantModelsModule module) {
    this.module = module;
  }

  @Override
  public final OffBoardingVariantModel get() {
    return module.provideDefaultOffBoardingVariant();
  }

  /**
   * Lets callers get the model from any module instance without building a factory; the result is
   * whatever provideDefaultOffBoardingVariant() returns.
   */
  public static OffBoardingVariantModel provideDefaultOffBoardingVariant(DefaultVariantModelsModule instance) {
    return instance.provideDefaultOffBoardingVariant();
  }
}
