/*
 * Supplies CameraStateUtil objects by taking a CameraManager from its single provider on each
 * get() and passing it to newInstance(), which calls the CameraStateUtil constructor.
 */
package com.lanvora.headlines.v2.utils;

import android.hardware.camera2.CameraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * <p>A Factory that creates {@link CameraStateUtil}, with Object provided by DI</p>
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CameraStateUtil_Factory implements Factory<CameraStateUtil> {
  private final Provider<CameraManager> cameraManagerProvider;

  public CameraStateUtil_Factory(Provider<CameraManager> cameraManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
  }

  @Override
  public CameraStateUtil get() {
    // A new CameraStateUtil is built on every call, using whatever CameraManager the provider
    // returns at that moment.
    return newInstance(cameraManagerProvider.get());
  }

  public static CameraStateUtil_Factory create(Provider<CameraManager> cameraManagerProvider) {
    return new CameraStateUtil_Factory(cameraManagerProvider);
  }

  // Callers that already hold a CameraManager can use this directly, without a provider.
  public static CameraStateUtil newInstance(CameraManager cameraManager) {
    return new CameraStateUtil(cameraManager);
  }
}
