/*
 * Wraps one EventEntity as a suspend callable, so insertWithRetry can rerun the same DAO insert on
 * every attempt.
 */
package com.lanvora.analytics.backend.data.cache.datasource

import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity

/**
 * Inserts a single event; run by [CacheEventDataSource.insertWithRetry].
 */
internal class CacheInsertContinuation(
    private val owner: CacheEventDataSource,
    private val entity: EventEntity
) {
    suspend operator fun invoke() {
        owner.database.eventsDao().insert(entity)
    }
}
