/*
 * Creates LifelineEventTracker objects from a telephony attributes repository, an
 * AnalyticsStrategy and an Android version helper, each supplied through a stored provider. Every
 * get() resolves the three providers and returns a new tracker. This tracker type is also one of
 * the inputs taken by the InAppCampaignManager factory in this package.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LifelineEventTracker_Factory implements Factory<LifelineEventTracker> {
  private Provider<TelephonyAttributesRepository> telephonyAttributesRepositoryProvider;

  /**
   * The provider is typed as a generic AnalyticsStrategy, so the concrete strategy is fixed by
   * whoever supplies it.
   */
  private Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider;

  private Provider<AndroidVersionUtil> androidVersionUtilProvider;

  public LifelineEventTracker_Factory(
      Provider<TelephonyAttributesRepository> telephonyAttributesRepositoryProvider,
      Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider) {
    this.telephonyAttributesRepositoryProvider = telephonyAttributesRepositoryProvider;
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
  }

  @Override
  public final LifelineEventTracker get() {
    return new LifelineEventTracker(telephonyAttributesRepositoryProvider.get(), backendAnalyticsStrategyProvider.get(), androidVersionUtilProvider.get());
  }

}
