/*
 * Creates CrashlyticsTree objects, passing the single DeviceInfoUtil resolved from its provider to
 * the constructor on each get() call.
 */
package com.lanvora.headlines.v2.logging;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsTree_Factory implements Factory<CrashlyticsTree> {
  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public CrashlyticsTree_Factory(Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public CrashlyticsTree get() {
    // The provider is read only here, so device info is obtained when a tree is requested rather
    // than when the factory is built.
    return new CrashlyticsTree(deviceInfoUtilProvider.get());
  }
}
