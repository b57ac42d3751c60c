package com.lanvora.analytics.backend.data.cache.room.entities

/**
 * Rows of analytics_events read in one query, in the query's order.
 */
typealias EventBatchEntity = List<EventEntity>
