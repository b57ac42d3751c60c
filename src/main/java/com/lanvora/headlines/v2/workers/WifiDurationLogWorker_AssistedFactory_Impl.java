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
public final class WifiDurationLogWorker_AssistedFactory_Impl implements WifiDurationLogWorker_AssistedFactory {
  private final WifiDurationLogWorker_Factory delegateFactory;

  // Package-private, so only generated code in this package can construct it.
  WifiDurationLogWorker_AssistedFactory_Impl(
      WifiDurationLogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WifiDurationLogWorker create(@NonNull Context context,
      @NonNull WorkerParameters parameters) {
    // The two runtime arguments pass straight through, and every injected dependency is resolved
    // inside the delegate.
    return delegateFactory.get(context, parameters);
  }
}
