/*
 * Provides Dispatchers.IO, meant for blocking file and network calls, as a CoroutineDispatcher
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
public final class CoroutineDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public CoroutineDispatchersModule module;

  @Override
  public CoroutineDispatcher get() {
    // IO shares threads with Default but allows many more to run at once, by default 64 or the
    // core count, whichever is larger.
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutineDispatchersModule instance) {
    return instance.providesIoDispatcher();
  }
}
