/*
 * Builds InAppMsgListener objects from three separate event listeners, one each for clicks,
 * dismissals and impressions, each held behind its own provider. The providers are not touched
 * until get() runs. Each call then resolves all three and wraps them in a new InAppMsgListener, so
 * building those listeners, and their own dependencies, is put off until then.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging;

import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgClickEventListener;
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgDismissEventListener;
import com.lanvora.headlines.v2.firebase.inappmessaging.listeners.InAppMsgImpressionEventListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMsgListener_Factory implements Factory<InAppMsgListener> {
  private Provider<InAppMsgClickEventListener> inAppMsgClickEventListenerProvider;

  private Provider<InAppMsgDismissEventListener> inAppMsgDismissEventListenerProvider;

  private Provider<InAppMsgImpressionEventListener> inAppMsgImpressionEventListenerProvider;

  /**
   * Parameter order mirrors the InAppMsgListener constructor: click, dismiss, impression.
   */
  public InAppMsgListener_Factory(
      Provider<InAppMsgClickEventListener> inAppMsgClickEventListenerProvider,
      Provider<InAppMsgDismissEventListener> inAppMsgDismissEventListenerProvider,
      Provider<InAppMsgImpressionEventListener> inAppMsgImpressionEventListenerProvider) {
    this.inAppMsgClickEventListenerProvider = inAppMsgClickEventListenerProvider;
    this.inAppMsgDismissEventListenerProvider = inAppMsgDismissEventListenerProvider;
    this.inAppMsgImpressionEventListenerProvider = inAppMsgImpressionEventListenerProvider;
  }

  @Override
  public final InAppMsgListener get() {
    // Each call yields a distinct InAppMsgListener. Any reuse of the inner listeners comes from
    // their own provider bindings.
    return new InAppMsgListener(inAppMsgClickEventListenerProvider.get(), inAppMsgDismissEventListenerProvider.get(), inAppMsgImpressionEventListenerProvider.get());
  }

}
