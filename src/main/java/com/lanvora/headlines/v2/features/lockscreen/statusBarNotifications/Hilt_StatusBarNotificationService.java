/*
 * Creates the service's ServiceComponentManager lazily under a lock and uses it in onCreate to
 * inject the StatusBarNotificationService subclass once, before calling the superclass onCreate.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import android.service.notification.NotificationListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of StatusBarNotificationService that injects its members through the service component
 * the first time the service is created.
 */
public abstract class Hilt_StatusBarNotificationService extends NotificationListenerService implements GeneratedComponentManager<Object> {
  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public final void onCreate() {
    // The cast to StatusBarNotificationService means this base works only for that subclass. Any
    // other subclass would fail here with a ClassCastException.
    if (!injected) {
      injected = true;
      ((StatusBarNotificationService_GeneratedInjector) generatedComponent()).inject((StatusBarNotificationService) this);
    }
    super.onCreate();
  }
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
