/*
 * Hilt base for LockScreenService, built on Service. onCreate runs field injection once, before
 * super.onCreate, through LockScreenService_GeneratedInjector taken from generatedComponent.
 * generatedComponent creates one ServiceComponentManager for this service under a lock and returns
 * its component.
 */
package com.lanvora.headlines.v2.services;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LockScreenService extends Service implements GeneratedComponentManager<Object> {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards onCreate so that inject runs at most once per service object.
     */
    private boolean injected = false;

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ((LockScreenService_GeneratedInjector) generatedComponent()).inject((LockScreenService) this);
        }
        // Called after injection, so code running in the superclass's onCreate already sees the
        // injected fields.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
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
