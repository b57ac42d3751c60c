package com.lanvora.headlines.v2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Dagger generates the implementation of this interface, which lets the worker factory create the
 * worker from a runtime Context and parameters.
 */
@AssistedFactory
@SuppressWarnings({
    "unchecked",
    "cast"
})
public interface ContentFetchWorker_AssistedFactory extends WorkerAssistedFactory<ContentFetchWorker> {
}
