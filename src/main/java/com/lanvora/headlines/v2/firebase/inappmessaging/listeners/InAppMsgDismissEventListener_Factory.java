/*
 * Creates InAppMsgDismissEventListener objects from an event tracker, a campaign manager and a
 * coroutine dispatcher, each held behind a provider. Its dependencies are those of the click
 * listener without the unlocker, context and session cache. Each get() resolves all three
 * providers and returns a new listener.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners;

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
public final class InAppMsgDismissEventListener_Factory implements Factory<InAppMsgDismissEventListener> {
  private Provider<InAppMsgEventTracker> inAppMsgEventTrackerProvider;

  private Provider<InAppCampaignManager> inAppCampaignManagerProvider;

  private Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InAppMsgDismissEventListener_Factory(Provider<InAppMsgEventTracker> inAppMsgEventTrackerProvider,
      Provider<InAppCampaignManager> inAppCampaignManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.inAppMsgEventTrackerProvider = inAppMsgEventTrackerProvider;
    this.inAppCampaignManagerProvider = inAppCampaignManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final InAppMsgDismissEventListener get() {
    // Tracker, manager and dispatcher are read in this order, matching the listener's constructor,
    // and each call returns a separate instance.
    return new InAppMsgDismissEventListener(inAppMsgEventTrackerProvider.get(), inAppCampaignManagerProvider.get(), ioDispatcherProvider.get());
  }

}
