/*
 * Provides the backend events source and the time utility it depends on. The source is a singleton
 * BackendEventsRepository, built from the cache data source, the remote send data source, the
 * lost-data event factory and the EventTimeUtil that the second provider creates.
 */
package com.lanvora.analytics.backend.di

import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.repository.BackendEventsRepository
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EventsSourceModule {

    @Singleton
    @Provides
    fun provideBackendEventSource(
        cacheEventDataSource: CacheEventDataSource,
        remoteSendEventsDataSource: RemoteSendEventsDataSource,
        lostDataEventFactory: LostDataEventFactory,
        eventTimeUtil: EventTimeUtil
    ): BackendEventsSource {
        // Named arguments keep each dependency matched to its repository parameter, so reordering
        // the parameters here cannot swap them.
        return BackendEventsRepository(
            cacheEventDataSource = cacheEventDataSource,
            remoteSendEventsDataSource = remoteSendEventsDataSource,
            lostDataEventFactory = lostDataEventFactory,
            eventTimeUtil = eventTimeUtil
        )
    }

    /**
     * Unscoped, so every injection point gets a new EventTimeUtilImpl. The singleton repository
     * keeps the one it was built with.
     */
    @Provides
    fun provideEventTimeUtil(): EventTimeUtil = EventTimeUtilImpl()
}
