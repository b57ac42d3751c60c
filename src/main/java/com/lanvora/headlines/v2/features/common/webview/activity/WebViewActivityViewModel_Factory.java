/*
 * Builds the web view screen's view model from an event tracker provider and a lock screen state
 * helper provider. Neither value is fetched until get() is called.
 */
package com.lanvora.headlines.v2.features.common.webview.activity;

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.features.common.webview.WebViewEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewActivityViewModel_Factory implements Factory<WebViewActivityViewModel> {
  private Provider<WebViewEventTracker> eventsTrackerProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  public WebViewActivityViewModel_Factory(
      Provider<WebViewEventTracker> eventsTrackerProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
  }

  @Override
  public final WebViewActivityViewModel get() {
    // Each call yields a new view model. The tracker goes first and the lock screen helper second,
    // matching the constructor.
    return new WebViewActivityViewModel(eventsTrackerProvider.get(), lockScreenStateUtilProvider.get());
  }
}
