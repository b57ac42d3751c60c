/*
 * Assembles InAppMsgClickEventListener objects from six providers. They supply the event tracker
 * and campaign manager from the parent package, a coroutine dispatcher, a device unlocker, an
 * application context and a session cache source. Nothing is resolved until get(), which queries
 * all six and constructs a fresh listener. Any work those providers do therefore happens at that
 * point, once per listener requested.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners;

import android.content.Context;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker;
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppCampaignManager;
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMsgClickEventListener_Factory implements Factory<InAppMsgClickEventListener> {
  private Provider<InAppMsgEventTracker> inAppMsgEventTrackerProvider;

  private Provider<InAppCampaignManager> inAppCampaignManagerProvider;

  /**
   * The type admits any CoroutineDispatcher, so which dispatcher arrives is decided by the
   * provider passed in.
   */
  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Provider<DeviceUnlocker> deviceUnlockerProvider;

  private Provider<Context> appContextProvider;

  private Provider<CacheSessionDataSource> sessionDataSourceProvider;

  public InAppMsgClickEventListener_Factory(
      Provider<InAppMsgEventTracker> inAppMsgEventTrackerProvider,
      Provider<InAppCampaignManager> inAppCampaignManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeviceUnlocker> deviceUnlockerProvider,
      Provider<Context> appContextProvider,
      Provider<CacheSessionDataSource> sessionDataSourceProvider) {
    this.inAppMsgEventTrackerProvider = inAppMsgEventTrackerProvider;
    this.inAppCampaignManagerProvider = inAppCampaignManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceUnlockerProvider = deviceUnlockerProvider;
    this.appContextProvider = appContextProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
  }

  @Override
  public final InAppMsgClickEventListener get() {
    // Provider results are passed in the listener constructor's order. An exception from any
    // provider means no listener is built.
    return new InAppMsgClickEventListener(inAppMsgEventTrackerProvider.get(), inAppCampaignManagerProvider.get(), ioDispatcherProvider.get(), deviceUnlockerProvider.get(), appContextProvider.get(), sessionDataSourceProvider.get());
  }

}
