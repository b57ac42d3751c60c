/*
 * Supplies a CoroutineDispatcher binding. get() takes the value of Dispatchers.c(), passes it to
 * Preconditions.c, then returns that same value.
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
public final class CoroutineDispatchersModule_ProvidesConfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_ProvidesConfinedDispatcherFactory(
      CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public final CoroutineDispatcher get() {
    // The dispatcher is read from Dispatchers, not from the module field, so the result does not
    // depend on which module instance was passed in.
    CoroutineDispatcher dispatcher = Dispatchers.c();
    Preconditions.c(dispatcher);
    return dispatcher;
  }
}
