/*
 * Builds InAppMsgImpressionEventListener objects from an event tracker and a CoroutineScope, both
 * resolved from providers each time get() runs.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging.listeners;

import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMsgImpressionEventListener_Factory implements Factory<InAppMsgImpressionEventListener> {
  private Provider<InAppMsgEventTracker> inAppMsgEventTrackerProvider;

  /**
   * The click and dismiss factories take a CoroutineDispatcher, but this one takes a whole
   * CoroutineScope. The listener is therefore handed a ready scope, with whatever Job and context
   * it carries, rather than just a dispatcher.
   */
  private Provider<CoroutineScope> coroutineScopeIoProvider;

  public InAppMsgImpressionEventListener_Factory(Provider<InAppMsgEventTracker> inAppMsgEventTrackerProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.inAppMsgEventTrackerProvider = inAppMsgEventTrackerProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  @Override
  public final InAppMsgImpressionEventListener get() {
    return new InAppMsgImpressionEventListener(inAppMsgEventTrackerProvider.get(), coroutineScopeIoProvider.get());
  }

}
