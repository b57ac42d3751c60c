/*
 * Exposes the default WelcomeDialogVariantModel from DefaultVariantModelsModule. get() uses the
 * stored module, and the static helper uses the module given as its argument; both call
 * provideDefaultWelcomeDialogVariant().
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.features.onboarding.model.models.WelcomeDialogVariantModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class DefaultVariantModelsModule_ProvideDefaultWelcomeDialogVariantFactory implements Factory<WelcomeDialogVariantModel> {
  private final DefaultVariantModelsModule module;

  public DefaultVariantModelsModule_ProvideDefaultWelcomeDialogVariantFactory(
      DefaultVariantModelsModule module) {
    this.module = module;
  }

  @Override
  public final WelcomeDialogVariantModel get() {
    return module.provideDefaultWelcomeDialogVariant();
  }

  /**
   * Suited to callers that already hold a module; no null check is applied to the returned model
   * on either path.
   */
  public static WelcomeDialogVariantModel provideDefaultWelcomeDialogVariant(DefaultVariantModelsModule instance) {
    return instance.provideDefaultWelcomeDialogVariant();
  }
}
