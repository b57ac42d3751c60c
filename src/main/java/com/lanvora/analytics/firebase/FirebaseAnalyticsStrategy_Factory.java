/*
 * Builds FirebaseAnalyticsStrategy from four providers: global event properties, the
 * FirebaseAnalytics client, a coroutine dispatcher and the disable-event data source. Every
 * provider is resolved inside get(), so each call produces a new strategy whose dependencies are
 * fetched at that moment. Which dispatcher arrives depends on the binding behind the provider, and
 * the CoroutineDispatchersModule factories supply several candidates.
 */
package com.lanvora.analytics.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvora.analytics.core.DisableEventDataSource;
import com.lanvora.analytics.firebase.events.factory.GlobalEventPropertiesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAnalyticsStrategy_Factory implements Factory<FirebaseAnalyticsStrategy> {
  public Provider<GlobalEventPropertiesFactory> globalEventPropertiesFactoryProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public Provider<DisableEventDataSource> disableEventDataSourceProvider;

  public FirebaseAnalyticsStrategy_Factory(
      Provider<GlobalEventPropertiesFactory> globalEventPropertiesFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<DisableEventDataSource> disableEventDataSourceProvider) {
    this.globalEventPropertiesFactoryProvider = globalEventPropertiesFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.disableEventDataSourceProvider = disableEventDataSourceProvider;
  }

  @Override
  public FirebaseAnalyticsStrategy get() {
    // All four dependencies are fetched before construction, in field order, so a failing provider
    // stops the build before any later provider is queried.
    GlobalEventPropertiesFactory globalEventPropertiesFactory = globalEventPropertiesFactoryProvider.get();
    FirebaseAnalytics firebaseAnalytics = firebaseAnalyticsProvider.get();
    CoroutineDispatcher coroutineDispatcher = coroutineDispatcherProvider.get();
    DisableEventDataSource disableEventDataSource = disableEventDataSourceProvider.get();
    // The constructor takes its arguments in a different order from the fields: analytics first,
    // then the disable source, the properties factory and the dispatcher. Keep this mapping when
    // changing either side.
    return new FirebaseAnalyticsStrategy(firebaseAnalytics, disableEventDataSource, globalEventPropertiesFactory, coroutineDispatcher);
  }
}
