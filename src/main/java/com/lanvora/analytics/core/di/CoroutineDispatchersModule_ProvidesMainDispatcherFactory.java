/*
 * Provides the main-thread coroutine dispatcher as a CoroutineDispatcher binding, reading it
 * straight from MainDispatcherLoader rather than through Dispatchers.getMain().
 */
package com.lanvora.analytics.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DaggerGenerated
public final class CoroutineDispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  public CoroutineDispatchersModule module;

  @Override
  public CoroutineDispatcher get() {
    Dispatchers dispatchers = Dispatchers.INSTANCE;
    // The loader fills this field once, when its class initialises, by locating a main dispatcher
    // implementation. On Android that implementation posts work to the main Looper.
    MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static CoroutineDispatcher providesMainDispatcher(CoroutineDispatchersModule instance) {
    return instance.providesMainDispatcher();
  }
}
