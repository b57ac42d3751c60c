/*
 * Provides the Unconfined coroutine dispatcher as a CoroutineDispatcher binding.
 */
package com.lanvora.analytics.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
public final class CoroutineDispatchersModule_ProvidesConfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  public CoroutineDispatchersModule module;

  @Override
  public CoroutineDispatcher get() {
    // Unconfined starts a coroutine in the caller's thread and, after the first suspension,
    // resumes it on whichever thread completed that suspension, so code run on it has no fixed
    // thread.
    CoroutineDispatcher dispatcher = Dispatchers.getUnconfined();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static CoroutineDispatcher providesConfinedDispatcher(CoroutineDispatchersModule instance) {
    return instance.providesConfinedDispatcher();
  }
}
