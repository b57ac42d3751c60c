/*
 * Supplies a CoroutineDispatcher binding by taking Dispatchers.a(), passing it to Preconditions.c,
 * and returning that same object.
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
public final class CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_ProvidesDefaultDispatcherFactory(
      CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public final CoroutineDispatcher get() {
    // The stored module plays no part in this value, so every factory instance returns whatever
    // Dispatchers.a() yields.
    CoroutineDispatcher dispatcher = Dispatchers.a();
    Preconditions.c(dispatcher);
    return dispatcher;
  }
}
