/*
 * Supplies the main CoroutineDispatcher for injection, read from kotlinx-coroutines'
 * MainDispatcherLoader. The value is passed to Preconditions.c and returned as a plain
 * CoroutineDispatcher.
 */
package com.lanvora.headlines.v2.di.modules;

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
  private final CoroutineDispatchersModule module;

  public CoroutineDispatchersModule_ProvidesMainDispatcherFactory(
      CoroutineDispatchersModule module) {
    this.module = module;
  }

  @Override
  public final CoroutineDispatcher get() {
    Dispatchers dispatchers = Dispatchers.INSTANCE;
    // MainCoroutineDispatcher extends CoroutineDispatcher, so the loader's dispatcher is returned
    // as-is, widened only in its static type. Callers injecting CoroutineDispatcher lose access to
    // MainCoroutineDispatcher-only members unless they cast.
    MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
    Preconditions.c(dispatcher);
    return dispatcher;
  }
}
