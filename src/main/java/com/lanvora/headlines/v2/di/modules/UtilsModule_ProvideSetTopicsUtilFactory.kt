/*
 * Supplies SetTopicsUtil as a SetTopicsRepository built from the session cache, the remote
 * set-topics source, the topics cache, a one-time worker scheduler and the SetTopicsWorker
 * scheduler. get() pulls these five values from their providers and hands them, with the module,
 * to the static builder, which does the construction.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideSetTopicsUtilFactory(
    private val module: UtilsModule,

    private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,

    private val remoteSetTopicsDataSourceProvider: Provider<RemoteSetTopicsDataSource>,

    private val cacheTopicsDataSourceProvider: Provider<CacheTopicsDataSource>,

    private val oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>,

    private val setTopicsWorkerSchedulerProvider: Provider<SetTopicsWorker.Scheduler>,
) : Factory<SetTopicsUtil> {

    /**
     * Resolves each provider anew on every call, so each call builds a new repository around
     * whatever instances the providers return.
     */
    public override fun get(): SetTopicsUtil = provideSetTopicsUtil(module,
            cacheSessionDataSourceProvider.get(), remoteSetTopicsDataSourceProvider.get(),
            cacheTopicsDataSourceProvider.get(), oneTimeWorkerSchedulerProvider.get(),
            setTopicsWorkerSchedulerProvider.get())

    public companion object {
        // Passes the five dependencies to the SetTopicsRepository constructor in the order they
        // arrive here. Its declared return type is the repository class, which get() widens to
        // SetTopicsUtil.
        @JvmStatic
        public fun provideSetTopicsUtil(
            instance: UtilsModule,
            cacheSessionDataSource: CacheSessionDataSource,
            remoteSetTopicsDataSource: RemoteSetTopicsDataSource,
            cacheTopicsDataSource: CacheTopicsDataSource,
            oneTimeWorkerScheduler: OneTimeWorkerScheduler,
            setTopicsWorkerScheduler: SetTopicsWorker.Scheduler,
        ): SetTopicsRepository = SetTopicsRepository(cacheSessionDataSource,
                remoteSetTopicsDataSource, cacheTopicsDataSource, oneTimeWorkerScheduler,
                setTopicsWorkerScheduler)
    }
}
