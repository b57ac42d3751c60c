/*
 * Produces InAppMsgEventTracker objects from four stored providers: an AnalyticsStrategy plus URI,
 * device-info and connection-type helpers. Every get() call queries each provider again and
 * constructs a new tracker, so whether trackers share those helpers depends on how the providers
 * were bound.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.UriUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMsgEventTracker_Factory implements Factory<InAppMsgEventTracker> {
  /**
   * The provider is typed only as AnalyticsStrategy, so the strategy it yields is decided by
   * whoever constructs this factory.
   */
  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private Provider<UriUtil> uriUtilProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  public InAppMsgEventTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<UriUtil> uriUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
  }

  @Override
  public final InAppMsgEventTracker get() {
    // Providers are read left to right in constructor order, and an exception from any of them
    // stops creation.
    return new InAppMsgEventTracker(firebaseAnalyticsStrategyProvider.get(), uriUtilProvider.get(), deviceInfoUtilProvider.get(), connectionTypeUtilProvider.get());
  }

}
