/*
 * Supplies GlobalEventPropertiesFactoryImpl to Dagger from a single DeviceInfoUtil provider, which
 * is stored at construction and not resolved there.
 */
package com.lanvora.headlines.v2.analytics.firebase;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;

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
public final class GlobalEventPropertiesFactoryImpl_Factory implements Factory<GlobalEventPropertiesFactoryImpl> {
  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public GlobalEventPropertiesFactoryImpl_Factory(
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public GlobalEventPropertiesFactoryImpl get() {
    // The provider is resolved on every call and a fresh instance is created each time. An
    // exception from the provider passes straight out of get().
    return new GlobalEventPropertiesFactoryImpl(deviceInfoUtilProvider.get());
  }
}
