package com.lanvora.headlines.v2.features.settings.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChangeAppEnablementWorker_AssistedFactory_Impl implements ChangeAppEnablementWorker_AssistedFactory {
  private final ChangeAppEnablementWorker_Factory delegateFactory;

  // Package-private so that only generated code in this package wires it up.
  ChangeAppEnablementWorker_AssistedFactory_Impl(
      ChangeAppEnablementWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeAppEnablementWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.createWorker(context, workerParameters);
  }
}
