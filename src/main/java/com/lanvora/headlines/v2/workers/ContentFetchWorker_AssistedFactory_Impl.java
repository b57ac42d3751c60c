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
public final class ContentFetchWorker_AssistedFactory_Impl implements ContentFetchWorker_AssistedFactory {
  private final ContentFetchWorker_Factory delegateFactory;

  // Package-private, so only generated code in this package can construct it.
  ContentFetchWorker_AssistedFactory_Impl(
      ContentFetchWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContentFetchWorker create(@NonNull Context context,
      @NonNull WorkerParameters parameters) {
    // The two runtime arguments pass straight through, and every injected dependency is resolved
    // inside the delegate.
    return delegateFactory.get(context, parameters);
  }
}
