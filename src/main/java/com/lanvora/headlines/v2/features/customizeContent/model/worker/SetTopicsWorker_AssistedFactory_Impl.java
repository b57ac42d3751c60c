package com.lanvora.headlines.v2.features.customizeContent.model.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * SetTopicsWorker}.
 */
@DaggerGenerated
public final class SetTopicsWorker_AssistedFactory_Impl implements SetTopicsWorker_AssistedFactory {
  /**
   * Every create call is passed straight to this factory, so each call builds a new worker with
   * its own context and parameters.
   */
  private SetTopicsWorker_Factory delegateFactory;

  SetTopicsWorker_AssistedFactory_Impl(SetTopicsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetTopicsWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.createWorker(appContext, workerParams);
  }
}
