package com.lanvora.headlines.v2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = EssentialConfigSyncWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface EssentialConfigSyncWorker_HiltModule {
  // The map key must equal the worker's fully qualified class name, because the worker factory
  // looks workers up by class name. Renaming or moving the class without changing this string
  // leaves the worker without a factory.
  @Binds
  @IntoMap
  @StringKey("com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker")
  WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bind(EssentialConfigSyncWorker_AssistedFactory factory);
}
