/*
 * Hilt base for HeadlinesMessagingService, built on FirebaseMessagingService. onCreate injects
 * fields once, before super.onCreate, by casting the object from generatedComponent to
 * HeadlinesMessagingService_GeneratedInjector and calling inject. generatedComponent lazily builds
 * one ServiceComponentManager for this service and returns its component.
 */
package com.lanvora.headlines.v2.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HeadlinesMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unlocked first null check in generatedComponent see a manager that is
     * fully built.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final void onCreate() {
        // The flag is set before inject runs, so a repeated onCreate call skips injection even if
        // the first attempt threw.
        if (!injected) {
            injected = true;
            ((HeadlinesMessagingService_GeneratedInjector) generatedComponent()).inject((HeadlinesMessagingService) this);
        }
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
        // Reached only once componentManager is non-null, so every call uses the same manager.
        return componentManager.generatedComponent();
    }
}
