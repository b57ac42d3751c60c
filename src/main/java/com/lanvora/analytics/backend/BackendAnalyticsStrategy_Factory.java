/*
 * Dagger factory that builds a new BackendAnalyticsStrategy on every get() call, pulling one value
 * from each of its three providers in the order events source, dispatcher, global params factory.
 */
package com.lanvora.analytics.backend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class BackendAnalyticsStrategy_Factory implements Factory<BackendAnalyticsStrategy> {
    public Provider<BackendEventsSource> eventsSourceProvider;

    public Provider<CoroutineDispatcher> dispatcherProvider;

    public Provider<BackendGlobalParamsFactory> globalParamsFactoryProvider;

    public BackendAnalyticsStrategy_Factory(Provider<BackendEventsSource> eventsSourceProvider,
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<BackendGlobalParamsFactory> globalParamsFactoryProvider) {
        this.eventsSourceProvider = eventsSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.globalParamsFactoryProvider = globalParamsFactoryProvider;
    }

    // Providers are read at call time, not in the constructor, so each get() uses whatever
    // instance each provider returns then; whether those are shared depends on the providers' own
    // scope.
    @Override
    public final BackendAnalyticsStrategy get() {
        return new BackendAnalyticsStrategy(eventsSourceProvider.get(), dispatcherProvider.get(), globalParamsFactoryProvider.get());
    }
}
