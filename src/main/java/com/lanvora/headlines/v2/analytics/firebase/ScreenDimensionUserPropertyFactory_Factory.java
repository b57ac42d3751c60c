/*
 * Supplies ScreenDimensionUserPropertyFactory to Dagger from a DeviceInfoUtil provider.
 * CommonUserPropertiesFactory_Factory requests this same type through its own provider.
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
public final class ScreenDimensionUserPropertyFactory_Factory implements Factory<ScreenDimensionUserPropertyFactory> {
  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public ScreenDimensionUserPropertyFactory_Factory(
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public ScreenDimensionUserPropertyFactory get() {
    // A new instance is built on every call, and the DeviceInfoUtil is resolved at that moment
    // rather than when this factory was created.
    return new ScreenDimensionUserPropertyFactory(deviceInfoUtilProvider.get());
  }
}
