/*
 * Supplies a GetTopicsUtil backed by a GetTopicsRepository built from the session cache, the
 * remote topics source and the topics cache.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.utils.GetTopicsUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideGetTopicsUtilFactory(
    private val module: UtilsModule,

    private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,

    private val remoteGetTopicsDataSourceProvider: Provider<RemoteGetTopicsDataSource>,

    private val cacheTopicsDataSourceProvider: Provider<CacheTopicsDataSource>,
) : Factory<GetTopicsUtil> {

    /**
     * Builds the repository itself on each call instead of going through the module, passing the
     * three provider results in the repository's parameter order: session cache, remote source,
     * topics cache.
     */
    public override fun get(): GetTopicsUtil = GetTopicsRepository(
            cacheSessionDataSourceProvider.get(), remoteGetTopicsDataSourceProvider.get(),
            cacheTopicsDataSourceProvider.get())

    companion object {
        // Static alternative that delegates to the module's own provideGetTopicsUtil, so its
        // result is whatever that module method returns.
        @JvmStatic fun provideGetTopicsUtil(instance: UtilsModule, cacheSessionDataSource: CacheSessionDataSource, remoteGetTopicsDataSource: RemoteGetTopicsDataSource, cacheTopicsDataSource: CacheTopicsDataSource): GetTopicsUtil = instance.provideGetTopicsUtil(cacheSessionDataSource, remoteGetTopicsDataSource, cacheTopicsDataSource)
    }
}
