/*
 * Injects the device info helper into a web view activity's field, drawing a value from the
 * provider each time injectMembers runs.
 */
package com.lanvora.headlines.v2.features.common.webview.activity;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public WebViewActivity_MembersInjector(Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    return new WebViewActivity_MembersInjector(deviceInfoUtilProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Assigns the field directly, so the field must stay visible to this package and not be
    // private.
    instance.deviceInfoUtil = deviceInfoUtilProvider.get();
  }
}
