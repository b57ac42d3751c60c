/*
 * Sends analytics events to a remote source and falls back to a local cache when a send fails;
 * cached events are resent later. sendEvent stamps an event with the current time and sends it
 * alone. If that send fails, the event is handed to the cache. recoverEvents sends the latest
 * cached batch. On success, reportLostData summarises cached events that expired or were older
 * than the batch, sends that summary as one event, and deletes what it covered. On failure, only
 * expired entries are cleared, so the rest stays cached for the next recovery.
 */
package com.lanvora.analytics.backend.repository

import javax.inject.Inject

import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.datasource.CacheInsertContinuation
import com.lanvora.analytics.backend.data.cache.datasource.MAX_CACHE_DAYS
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.repository.model.mappers.toEventProto
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BackendEventsRepository @Inject constructor(
    private val cacheEventDataSource: CacheEventDataSource,
    private val remoteSendEventsDataSource: RemoteSendEventsDataSource,
    private val lostDataEventFactory: LostDataEventFactory,
    private val eventTimeUtil: EventTimeUtil,
) : BackendEventsSource {
    override suspend fun sendEvent(
        eventName: String,
        attributes: LinkedHashMap<String, String>,
    ) {
        // The id is 0 and the time is taken now, so a cached copy keeps the time of the original
        // attempt rather than the time it is resent.
        val eventEntity =
            EventEntity(
                id = 0,
                timeStampInSeconds = eventTimeUtil.currentTimeInSeconds(),
                eventName = eventName,
                params = attributes,
            )
        val eventProto = eventEntity.toEventProto()

        runCatching {
            remoteSendEventsDataSource.sendEvents(listOf(eventProto))
        }.onSuccess {
            Timber.d("BACKEND_EVENT - backend send event: $eventName type=${attributes["type"]} source=${attributes["source"]} title=${attributes["title"]}")
        }.onFailure { exception ->
            Timber.d(exception, "BACKEND_EVENT - Failed to send event: $eventName, caching it.")
            // Only a failed send is cached. The entity built above is passed on unchanged, with 3
            // as the second argument.
            cacheEventDataSource.insertWithRetry(CacheInsertContinuation(cacheEventDataSource, eventEntity), 3)
        }
    }

    override suspend fun recoverEvents() {
        // Every later step in this method works from this one fetch, so rows added to the cache
        // afterwards are neither sent nor deleted here.
        val cachedEvents = cacheEventDataSource.database.eventsDao().getLatestEvents()

        if (cachedEvents.isEmpty()) {
            Timber.d("EVENTS_RECOVER_WORKER - no events to send")
            return
        }

        Timber.d("EVENTS_RECOVER_WORKER - trying to send ${cachedEvents.size} events")

        val eventsProto = cachedEvents.map { it.toEventProto() }
        runCatching {
            remoteSendEventsDataSource.sendEvents(eventsProto)
        }.onSuccess {
            // The timestamp of the last fetched event becomes the cutoff, and cached events before
            // it are treated as omitted. For example, if that timestamp is 5000, an event cached
            // at 4200 that was not fetched is reported and deleted.
            reportLostData(cachedEvents.last().timeStampInSeconds, cachedEvents)
            Timber.d("EVENTS_RECOVER_WORKER - successfully sent ${cachedEvents.size} events")
        }.onFailure { exception ->
            Timber.d(exception, "EVENTS_RECOVER_WORKER - failed to send ${cachedEvents.size} events")
            // After a failed send, the batch stays in the cache and is tried again on the next
            // recovery; only expired rows are dropped.
            clearExpiredEvents()
        }
    }

    /**
     * Reports cached events that were expired or omitted, then deletes them and the sent events
     * whatever the report's send result; events cached in the meantime stay.
     */
    private suspend fun reportLostData(minTimeStamp: Long, sentEvents: List<EventEntity>) {
        // Cached events older than 30 days count as expired
        val expiredTimeStamp =
            cacheEventDataSource.eventTimeUtil.currentTimeInSeconds() - TimeUnit.DAYS.toSeconds(MAX_CACHE_DAYS)
        // Expired rows are read before deleteOldEvents runs, so their count and timestamps can
        // still go into the report after the rows are gone.
        val expiredEvents =
            cacheEventDataSource.database.eventsDao().getEventsUpToTimestamp(expiredTimeStamp)
        if (expiredEvents.isNotEmpty()) {
            cacheEventDataSource.deleteOldEvents()
        }
        // This query runs after deleteOldEvents, so rows removed by that call are not counted a
        // second time as omitted.
        val onlyOmittedEvents = cacheEventDataSource.database.eventsDao().getEventsBeforeTimestamp(minTimeStamp)

        // With nothing lost, no report is sent, but the sent events are still deleted.
        if (expiredEvents.isEmpty() && onlyOmittedEvents.isEmpty()) {
            cacheEventDataSource.database.eventsDao().delete(sentEvents)
            return
        }

        // The first and last timestamps follow the order the DAO returns. Both counts are always
        // written, even when one of them is 0.
        val attributes =
            LinkedHashMap<String, String>().apply {
                if (onlyOmittedEvents.isNotEmpty()) {
                    put(
                        LostDataEventFactory.ATTRIBUTE_ONLY_OMITTED_FIRST_TIMESTAMP,
                        onlyOmittedEvents.first().timeStampInSeconds.toString(),
                    )
                    put(
                        LostDataEventFactory.ATTRIBUTE_ONLY_OMITTED_LAST_TIMESTAMP,
                        onlyOmittedEvents.last().timeStampInSeconds.toString(),
                    )
                }
                if (expiredEvents.isNotEmpty()) {
                    put(
                        LostDataEventFactory.ATTRIBUTE_ONLY_EXPIRED_FIRST_TIMESTAMP,
                        expiredEvents.first().timeStampInSeconds.toString(),
                    )
                    put(
                        LostDataEventFactory.ATTRIBUTE_ONLY_EXPIRED_LAST_TIMESTAMP,
                        expiredEvents.last().timeStampInSeconds.toString(),
                    )
                }
                // For instance, 2 expired rows and no omitted rows give expired_events_count "2"
                // and omitted_events_count "0".
                put(LostDataEventFactory.ATTRIBUTE_ONLY_EXPIRED_COUNT, expiredEvents.size.toString())
                put(LostDataEventFactory.ATTRIBUTE_ONLY_OMITTED_COUNT, onlyOmittedEvents.size.toString())

                put(
                    LostDataEventFactory.ATTRIBUTE_LOST_EVENTS,
                    getLostEventsMap(onlyOmittedEvents + expiredEvents),
                )
            }

        val eventEntity =
            EventEntity(
                id = 0,
                timeStampInSeconds = lostDataEventFactory.eventTimeUtil.currentTimeInSeconds(),
                eventName = LostDataEventFactory.EVENT_NAME,
                params = attributes,
            )
        runCatching {
            val eventProto = eventEntity.toEventProto()
            remoteSendEventsDataSource.sendEvents(listOf(eventProto))
        }.onSuccess {
            Timber.d("Lost Data event successfully sent")
        }.onFailure { exception ->
            Timber.d(exception, "Failed to send lost data event")
        }

        // Deletes the sent and lost events even if the report failed, so lost events are reported at
        // most once.
        cacheEventDataSource.database.eventsDao().delete(sentEvents + onlyOmittedEvents)
    }

    /**
     * The expired rows are fetched here only to decide whether to clear the cache and to log how
     * many were cleared.
     */
    private suspend fun clearExpiredEvents() {
        // Cached events older than 30 days count as expired
        val expiredTimeStamp =
            cacheEventDataSource.eventTimeUtil.currentTimeInSeconds() - TimeUnit.DAYS.toSeconds(MAX_CACHE_DAYS)
        val expiredEvents =
            cacheEventDataSource.database.eventsDao().getEventsUpToTimestamp(expiredTimeStamp)
        if (expiredEvents.isNotEmpty()) {
            cacheEventDataSource.deleteOldEvents()
            Timber.d("EVENTS_RECOVER_WORKER - cleared ${expiredEvents.size} expired events from cache")
        }
    }

    /**
     * The map's keys are the distinct event names. Each value is the number of events whose name
     * matches that key, ignoring case, written as a string. For example, open, close, open gives
     * {"open":"2","close":"1"}.
     */
    private fun getLostEventsMap(events: List<EventEntity>): String {
        val lostEventsMap =
            events
                .distinctBy { it.eventName }
                .associate { event ->
                    val sameEvents = events.filter { current -> current.eventName.equals(event.eventName, ignoreCase = true) }
                    event.eventName to sameEvents.size.toString()
                }

        return lostDataEventFactory.gson.toJson(lostEventsMap)
    }
}
