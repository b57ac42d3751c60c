package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EssentialConfigSyncWorker_AssistedFactory_Impl implements EssentialConfigSyncWorker_AssistedFactory {
  private final EssentialConfigSyncWorker_Factory delegateFactory;

  // Package-private, so only generated code in this package can construct it.
  EssentialConfigSyncWorker_AssistedFactory_Impl(
      EssentialConfigSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EssentialConfigSyncWorker create(@NonNull Context context,
      @NonNull WorkerParameters parameters) {
    // The two runtime arguments pass straight through, and every injected dependency is resolved
    // inside the delegate.
    return delegateFactory.get(context, parameters);
  }
}
