/*
 * Assembles DeviceInfoFactory instances for Dagger from three utility providers, one each for
 * device info, connection type and telephony info. The providers are stored at construction and
 * only consulted inside get(), which builds a new DeviceInfoFactory each time.
 */
package com.lanvora.headlines.v2.data.network.factories;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoFactory_Factory implements Factory<DeviceInfoFactory> {
  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private final Provider<TelephonyInfoUtil> telephonyInfoUtilProvider;

  public DeviceInfoFactory_Factory(Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<TelephonyInfoUtil> telephonyInfoUtilProvider) {
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.telephonyInfoUtilProvider = telephonyInfoUtilProvider;
  }

  @Override
  public DeviceInfoFactory get() {
    // Arguments are evaluated left to right, so DeviceInfoUtil is obtained before
    // ConnectionTypeUtil and TelephonyInfoUtil. The order follows the DeviceInfoFactory
    // constructor's parameters.
    return new DeviceInfoFactory(deviceInfoUtilProvider.get(), connectionTypeUtilProvider.get(), telephonyInfoUtilProvider.get());
  }
}
