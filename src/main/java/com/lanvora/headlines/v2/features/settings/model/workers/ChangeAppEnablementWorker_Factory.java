/*
 * Builds ChangeAppEnablementWorker by combining two runtime arguments, a Context and
 * WorkerParameters, with a ChangeAppEnablementRepository taken from an injected provider. It does
 * not implement Factory, because its get() needs those two arguments from the caller.
 */
package com.lanvora.headlines.v2.features.settings.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeAppEnablementWorker_Factory {
  private final Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider;

  public ChangeAppEnablementWorker_Factory(
      Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider) {
    this.changeAppEnablementRepositoryProvider = changeAppEnablementRepositoryProvider;
  }

  // Returns a new worker per call, resolving the repository provider each time. The argument
  // order, context, params and then repository, must match the worker constructor.
  public ChangeAppEnablementWorker get(Context appContext, WorkerParameters workerParams) {
    return new ChangeAppEnablementWorker(appContext, workerParams, changeAppEnablementRepositoryProvider.get());
  }
}
