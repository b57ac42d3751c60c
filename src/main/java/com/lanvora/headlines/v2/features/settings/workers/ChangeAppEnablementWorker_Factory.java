/*
 * Creates ChangeAppEnablementWorker instances by combining arguments passed in at creation time
 * with a repository held behind a provider, so the repository is resolved late rather than when
 * the factory is built.
 */
package com.lanvora.headlines.v2.features.settings.workers;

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
public final class ChangeAppEnablementWorker_Factory {
  private Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider;

  public ChangeAppEnablementWorker_Factory(
      Provider<ChangeAppEnablementRepository> changeAppEnablementRepositoryProvider) {
    this.changeAppEnablementRepositoryProvider = changeAppEnablementRepositoryProvider;
  }

  public final ChangeAppEnablementWorker createWorker(Context appContext, WorkerParameters params) {
    // The repository provider is queried once per call, so each worker gets whatever that binding
    // returns at that moment.
    return new ChangeAppEnablementWorker(appContext, params, changeAppEnablementRepositoryProvider.get());
  }
}
