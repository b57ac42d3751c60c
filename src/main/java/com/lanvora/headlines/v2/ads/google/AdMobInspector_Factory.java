/*
 * Builds AdMobInspector instances for Dagger from a Context supplied by a Provider, with get
 * resolving the Context and newInstance calling the constructor directly.
 */
package com.lanvora.headlines.v2.ads.google;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdMobInspector_Factory implements Factory<AdMobInspector> {
  private final Provider<Context> contextProvider;

  public AdMobInspector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdMobInspector get() {
    // Nothing is cached in this factory, so each get yields a new AdMobInspector built from
    // whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static AdMobInspector_Factory create(Provider<Context> contextProvider) {
    return new AdMobInspector_Factory(contextProvider);
  }

  public static AdMobInspector newInstance(Context context) {
    return new AdMobInspector(context);
  }
}
