/*
 * Supplies a CoroutineDispatcher binding through both get() and a static helper. Both paths take
 * Dispatchers.b(), pass it to Preconditions.c, and return it.
 */
package com.lanvora.headlines.v2.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

@DaggerGenerated
public final class CoroutineDispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_ProvidesIoDispatcherFactory(CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public final CoroutineDispatcher get() {
    // Delegates to the static helper, so both entry points produce the same dispatcher.
    return providesIoDispatcher(module);
  }

  /**
   * The instance argument is not read; the dispatcher comes from Dispatchers.b() regardless of the
   * module passed.
   */
  public static CoroutineDispatcher providesIoDispatcher(CoroutineDispatchersModule instance) {
    CoroutineDispatcher dispatcher = Dispatchers.b();
    Preconditions.c(dispatcher);
    return dispatcher;
  }
}
