/*
 * Builds TelephonyAttributesRepository objects for Dagger from five providers: a
 * CacheSessionDataSource, a PermissionUtil, a TelephonyManager, a DeviceInfoUtil and a
 * SubscriptionManager. The constructor only keeps the providers, and nothing is resolved at that
 * point. When get() is called, it asks each provider for its value in a fixed order and passes the
 * results straight into the repository constructor. No instance is kept, so every get() call
 * returns a new repository.
 */
package com.lanvora.headlines.v2.data;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;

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
public final class TelephonyAttributesRepository_Factory implements Factory<TelephonyAttributesRepository> {
  private final Provider<CacheSessionDataSource> sessionDataSourceProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  // Stores the providers without calling them, so creating the factory does not create any
  // dependency.
  public TelephonyAttributesRepository_Factory(
      Provider<CacheSessionDataSource> sessionDataSourceProvider,
      Provider<PermissionUtil> permissionUtilProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public TelephonyAttributesRepository get() {
    // Each value is passed by position, so this order must match the repository constructor's
    // parameter order.
    return new TelephonyAttributesRepository(sessionDataSourceProvider.get(), permissionUtilProvider.get(), telephonyManagerProvider.get(), deviceInfoUtilProvider.get(), subscriptionManagerProvider.get());
  }
}
