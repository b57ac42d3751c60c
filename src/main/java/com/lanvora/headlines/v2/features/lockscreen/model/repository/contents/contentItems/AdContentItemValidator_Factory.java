/*
 * Dagger factory for AdContentItemValidator, which takes no dependencies, so get() simply
 * constructs a new validator on each call.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdContentItemValidator_Factory implements Factory<AdContentItemValidator> {
  @Override
  public AdContentItemValidator get() {
    return new AdContentItemValidator();
  }

  /**
   * Holds one shared factory, created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final AdContentItemValidator_Factory INSTANCE = new AdContentItemValidator_Factory();
  }
}
