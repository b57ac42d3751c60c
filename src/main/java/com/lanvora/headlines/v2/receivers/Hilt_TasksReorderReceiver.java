/*
 * Injects a TasksReorderReceiver on its first broadcast through the entry point's inject method,
 * with a guard so injection completes once per receiver instance.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_TasksReorderReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((TasksReorderReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((TasksReorderReceiver) this);
          injected = true;
        }
      }
    }
  }
}
