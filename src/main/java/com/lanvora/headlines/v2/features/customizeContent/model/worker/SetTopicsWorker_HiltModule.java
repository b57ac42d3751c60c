/*
 * Registers SetTopicsWorker's assisted factory in the application-wide singleton component, so the
 * worker can be built with injected dependencies.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * This module is generated automatically by Hilt.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SetTopicsWorker.class
)
public interface SetTopicsWorker_HiltModule {
  /**
   * The string key must equal the worker's fully qualified class name. A lookup by class name
   * finds no entry if the class is moved or renamed and this string is left unchanged.
   */
  @dagger.Binds @dagger.multibindings.IntoMap @dagger.multibindings.StringKey("com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker")
  androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bind(SetTopicsWorker_AssistedFactory factory);
}
