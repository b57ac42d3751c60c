/*
 * Supplies LockScreenUserPropertiesFactory to Dagger, built from one TelephonyInfoUtil provider
 * that is kept unresolved until an instance is requested.
 */
package com.lanvora.headlines.v2.analytics.firebase;

import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;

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
    "rawtypes"
})
public final class LockScreenUserPropertiesFactory_Factory implements Factory<LockScreenUserPropertiesFactory> {
  private final Provider<TelephonyInfoUtil> telephonyInfoUtilProvider;

  public LockScreenUserPropertiesFactory_Factory(
      Provider<TelephonyInfoUtil> telephonyInfoUtilProvider) {
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider;
  }

  @Override
  public LockScreenUserPropertiesFactory get() {
    // Each call resolves the telephony provider again and constructs a new object, so two calls
    // may or may not share a TelephonyInfoUtil depending on its binding.
    return new LockScreenUserPropertiesFactory(telephonyInfoUtilProvider.get());
  }
}
