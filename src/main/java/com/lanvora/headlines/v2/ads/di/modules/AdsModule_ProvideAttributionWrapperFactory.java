/*
 * Supplies AttributionWrapper objects to Dagger by taking a Context from its provider and passing
 * it to the AdsModule provides method. create builds the factory, get resolves the Context and
 * delegates, and the static provideAttributionWrapper lets code that already holds a Context call
 * the module without a Provider.
 */
package com.lanvora.headlines.v2.ads.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdsModule_ProvideAttributionWrapperFactory implements Factory<AttributionWrapper> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  public AdsModule_ProvideAttributionWrapperFactory(AdsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttributionWrapper get() {
    // The Context is fetched on every call and nothing is stored here, so each get runs the module
    // method again.
    return provideAttributionWrapper(module, contextProvider.get());
  }

  public static AdsModule_ProvideAttributionWrapperFactory create(AdsModule module,
      Provider<Context> contextProvider) {
    return new AdsModule_ProvideAttributionWrapperFactory(module, contextProvider);
  }

  public static AttributionWrapper provideAttributionWrapper(AdsModule instance, Context context) {
    return instance.provideAttributionWrapper(context);
  }
}
