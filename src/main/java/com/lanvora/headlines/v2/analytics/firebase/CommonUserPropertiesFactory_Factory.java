/*
 * Builds CommonUserPropertiesFactory objects for Dagger from four injected providers: device info,
 * app info, system app and screen dimension. The constructor only stores the providers, and
 * nothing is resolved until get() runs. Each get() call therefore resolves all four providers
 * again and returns a new object, so any sharing of these dependencies depends on how the
 * providers themselves are bound.
 */
package com.lanvora.headlines.v2.analytics.firebase;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.utils.SystemAppUtil;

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
public final class CommonUserPropertiesFactory_Factory implements Factory<CommonUserPropertiesFactory> {
  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<SystemAppUtil> systemAppUtilProvider;

  private final Provider<ScreenDimensionUserPropertyFactory> screenDimensionUserPropertyFactoryProvider;

  public CommonUserPropertiesFactory_Factory(Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<SystemAppUtil> systemAppUtilProvider,
      Provider<ScreenDimensionUserPropertyFactory> screenDimensionUserPropertyFactoryProvider) {
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.systemAppUtilProvider = systemAppUtilProvider;
    this.screenDimensionUserPropertyFactoryProvider = screenDimensionUserPropertyFactoryProvider;
  }

  @Override
  public CommonUserPropertiesFactory get() {
    // The providers are resolved in this order: device, app, system, then screen. The constructor
    // below takes them in a different order, and the named locals keep the two orders apart. If a
    // provider throws, the later ones are never resolved and no object is built.
    DeviceInfoUtil deviceInfoUtil = deviceInfoUtilProvider.get();
    AppInfoUtil appInfoUtil = appInfoUtilProvider.get();
    SystemAppUtil systemAppUtil = systemAppUtilProvider.get();
    ScreenDimensionUserPropertyFactory screenDimensionUserPropertyFactory = screenDimensionUserPropertyFactoryProvider.get();
    return new CommonUserPropertiesFactory(screenDimensionUserPropertyFactory, appInfoUtil, deviceInfoUtil, systemAppUtil);
  }
}
