package com.lanvora.headlines.v2.features.settings.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt WorkManager entry point; Context and WorkerParameters are supplied at creation time rather
 * than from the graph.
 */
@AssistedFactory
public interface ChangeAppEnablementWorker_AssistedFactory extends WorkerAssistedFactory<ChangeAppEnablementWorker> {
}
