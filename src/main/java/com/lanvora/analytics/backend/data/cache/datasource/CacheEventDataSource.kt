package com.lanvora.analytics.backend.data.cache.datasource

import javax.inject.Inject

import android.database.sqlite.SQLiteDatabaseLockedException
import com.lanvora.analytics.backend.core.EventTimeUtil
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

private const val RETRY_DELAY = 500L

const val MAX_CACHE_DAYS: Long = 30

class CacheEventDataSource @Inject internal constructor(
    internal val database: EventsDatabase,
    internal val eventTimeUtil: EventTimeUtil
) {

    /**
     * Runs the insert, retrying after a short delay while the database is locked.
     * Any other failure, or a lock on the last attempt, is rethrown.
     */
    internal suspend fun insertWithRetry(insert: CacheInsertContinuation, retries: Int) {
        // With retries of zero or less the loop never runs, so nothing is inserted and nothing is
        // thrown.
        repeat(retries) { index ->
            try {
                // The first successful insert returns from the whole function, ending the retries.
                return insert()
            } catch (e: SQLiteDatabaseLockedException) {
                if (index >= retries - 1) {
                    throw e
                }
                delay(RETRY_DELAY)
            }
        }
    }

    /**
     * Removes events stamped at or before now minus 30 days, e.g. now 3,000,000 s gives cutoff
     * 3,000,000 − 2,592,000 = 408,000.
     */
    suspend fun deleteOldEvents() {
        database.eventsDao().deleteOlderThan(
            eventTimeUtil.currentTimeInSeconds() - TimeUnit.DAYS.toSeconds(MAX_CACHE_DAYS)
        )
    }
}
