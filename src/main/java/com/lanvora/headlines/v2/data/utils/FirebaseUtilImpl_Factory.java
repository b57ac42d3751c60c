/*
 * Produces a FirebaseUtilImpl for injection. Each get() call resolves the Android Context and the
 * DeviceInfoUtil from their providers and passes both to a new instance.
 */
package com.lanvora.headlines.v2.data.utils;

import android.content.Context;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseUtilImpl_Factory implements Factory<FirebaseUtilImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Requested as the DeviceInfoUtil interface, so whichever implementation the component binds to
   * it is what FirebaseUtilImpl receives.
   */
  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public FirebaseUtilImpl_Factory(Provider<Context> contextProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.contextProvider = contextProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  @Override
  public final FirebaseUtilImpl get() {
    // Context comes first and device info second, matching the constructor; a new object is
    // returned on each call.
    return new FirebaseUtilImpl(contextProvider.get(), deviceInfoUtilProvider.get());
  }
}
