package com.lanvora.headlines.v2.features.settings.workers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installed in SingletonComponent so the worker's assisted factory is available to the
 * application-wide worker factory.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ChangeAppEnablementWorker.class
)
public interface ChangeAppEnablementWorker_HiltModule {
  @dagger.Binds @dagger.multibindings.IntoMap @dagger.multibindings.StringKey("com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker")
  androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bind(ChangeAppEnablementWorker_AssistedFactory factory);
}
