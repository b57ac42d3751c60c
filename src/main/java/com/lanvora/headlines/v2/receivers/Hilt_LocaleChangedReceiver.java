/*
 * Injects a LocaleChangedReceiver the first time onReceive runs, using the component that
 * BroadcastReceiverComponentManager finds for the context.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LocaleChangedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      // The lock is taken only while the flag is still false. The flag is checked again inside the
      // lock, so concurrent first calls inject only once.
      synchronized (injectedLock) {
        if (!injected) {
          ((LocaleChangedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectLocaleChangedReceiver((LocaleChangedReceiver) this);
          injected = true;
        }
      }
    }
  }
}
