/*
 * Builds SetTopicsWorker instances from a stored provider of SetTopicsRepository.
 * SetTopicsWorker_AssistedFactory_Impl reaches createWorker, which combines the per-run context
 * and parameters with a repository obtained at that moment.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * SetTopicsWorker}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetTopicsWorker_Factory {
  private Provider<SetTopicsRepository> topicsRepositoryProvider;

  public SetTopicsWorker_Factory(Provider<SetTopicsRepository> topicsRepositoryProvider) {
    this.topicsRepositoryProvider = topicsRepositoryProvider;
  }

  public static SetTopicsWorker_Factory create(
      Provider<SetTopicsRepository> topicsRepositoryProvider) {
    return new SetTopicsWorker_Factory(topicsRepositoryProvider);
  }

  /**
   * The context and parameters come from the caller on every run, but the repository is fetched
   * from the provider only here, so each worker gets whatever the provider yields when the worker
   * is created.
   */
  public SetTopicsWorker createWorker(Context appContext, WorkerParameters workerParams) {
    return new SetTopicsWorker(appContext, workerParams, topicsRepositoryProvider.get());
  }
}
