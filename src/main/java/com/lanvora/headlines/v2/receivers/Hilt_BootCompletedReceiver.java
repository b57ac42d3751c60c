/*
 * Performs first-broadcast field injection for a BootCompletedReceiver, getting the
 * application-level component from the context passed to onReceive.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_BootCompletedReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BootCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootCompletedReceiver((BootCompletedReceiver) this);
          // The flag is set only after injection returns, so if injection throws, the next
          // broadcast tries again. The volatile write makes the new value visible to the unlocked
          // check.
          injected = true;
        }
      }
    }
  }
}
