/*
 * Injects an AppUpdateReceiver's dependencies on its first broadcast, reaching the application
 * component through the context that was received.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AppUpdateReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Once the volatile flag is true, later broadcasts skip the lock entirely. The second check
    // inside the lock stops two racing threads from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AppUpdateReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAppUpdateReceiver((AppUpdateReceiver) this);
          injected = true;
        }
      }
    }
  }
}
