/*
 * Provides Dispatchers.Default, the shared pool for CPU-bound work, as a CoroutineDispatcher
 * binding.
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
public final class CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public CoroutineDispatchersModule module;

  @Override
  public CoroutineDispatcher get() {
    // Default has as many threads as there are CPU cores, with a minimum of two, so blocking calls
    // on it can starve other computations.
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static CoroutineDispatcher providesDefaultDispatcher(CoroutineDispatchersModule instance) {
    return instance.providesDefaultDispatcher();
  }
}
