/*
 * Injects a LockScreenStartReceiver when it handles its first broadcast, casting the application
 * component to that receiver's entry point interface.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LockScreenStartReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((LockScreenStartReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectLockScreenStartReceiver((LockScreenStartReceiver) this);
          injected = true;
        }
      }
    }
  }
}
