package com.lanvora.headlines.v2.features.customizeContent.model.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * SetTopicsWorker}.
 */
@AssistedFactory
public interface SetTopicsWorker_AssistedFactory extends WorkerAssistedFactory<SetTopicsWorker> {
}
