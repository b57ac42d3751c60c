/*
 * Builds a web view event tracker from three providers: an analytics strategy, a URI helper and a
 * web view error tracker. The providers are only stored at construction. get() pulls one value
 * from each and passes them to the tracker's constructor in that order.
 */
package com.lanvora.headlines.v2.features.common.webview;

import com.lanvora.analytics.core.AnalyticsStrategy;
import com.lanvora.headlines.v2.core.WebViewErrorTracker;
import com.lanvora.headlines.v2.core.utils.UriUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewEventTracker_Factory implements Factory<WebViewEventTracker> {
  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private Provider<UriUtil> uriUtilProvider;

  private Provider<WebViewErrorTracker> webViewErrorTrackerProvider;

  public WebViewEventTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<UriUtil> uriUtilProvider, Provider<WebViewErrorTracker> webViewErrorTrackerProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.uriUtilProvider = uriUtilProvider;
    this.webViewErrorTrackerProvider = webViewErrorTrackerProvider;
  }

  @Override
  public final WebViewEventTracker get() {
    // Creates a new tracker on each call, and the dependencies are looked up here, not when the
    // factory is made.
    return new WebViewEventTracker(firebaseAnalyticsStrategyProvider.get(), uriUtilProvider.get(), webViewErrorTrackerProvider.get());
  }
}
