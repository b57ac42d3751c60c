/*
 * Supplies PeriodicWorkerScheduler to Dagger from a WorkManager provider, deferring resolution of
 * that provider until get() is called.
 */
package com.lanvora.headlines.v2.core.schedulers;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PeriodicWorkerScheduler_Factory implements Factory<PeriodicWorkerScheduler> {
  private final Provider<WorkManager> workManagerProvider;

  public PeriodicWorkerScheduler_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PeriodicWorkerScheduler get() {
    // Each call yields a new scheduler around the WorkManager the provider returns at that moment.
    return new PeriodicWorkerScheduler(workManagerProvider.get());
  }
}
