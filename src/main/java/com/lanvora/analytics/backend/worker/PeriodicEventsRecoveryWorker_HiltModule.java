/*
 * Registers the worker's assisted factory in the singleton component's map of
 * WorkerAssistedFactory bindings, which the Hilt worker factory consults when WorkManager asks for
 * a worker.
 */
package com.lanvora.analytics.backend.worker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PeriodicEventsRecoveryWorker.class
)
@Module
@InstallIn({SingletonComponent.class})
public interface PeriodicEventsRecoveryWorker_HiltModule {
  // The key is the worker's fully qualified class name, the name WorkManager hands to the worker
  // factory. Moving or renaming the class without changing this key leaves the worker
  // unresolvable.
  @dagger.Binds @dagger.multibindings.IntoMap @dagger.multibindings.StringKey("com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker")
  androidx.hilt.work.WorkerAssistedFactory<? extends androidx.work.ListenableWorker> bind(PeriodicEventsRecoveryWorker_AssistedFactory factory);
}
