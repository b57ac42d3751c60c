/*
 * Declares no methods; the queries live in EventsDao_Impl.
 */
package com.lanvora.analytics.backend.data.cache.room.dao

import androidx.room.Dao

@Dao
internal interface EventsDao
