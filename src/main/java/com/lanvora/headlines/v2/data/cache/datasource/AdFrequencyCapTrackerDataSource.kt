/*
 * Wraps the ad frequency-cap tracker DAO and passes each call straight through with the same
 * arguments. The count method fetches the matching rows and returns the list size, so callers get
 * a number instead of the entries.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import javax.inject.Inject

import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity

class AdFrequencyCapTrackerDataSource @Inject constructor(
    private val adFrequencyCapTrackerDao: AdFrequencyCapTrackerDao,
) {

    /**
     * The count is taken in memory: every matching row is loaded, then only the size is kept.
     */
    suspend fun getTrackerCount(placeId: String, thresholdTimestamp: Long): Int {
        return adFrequencyCapTrackerDao.getViewedEntriesSince(placeId, thresholdTimestamp).size
    }

    suspend fun insertTracker(tracker: AdFrequencyCapTrackerEntity) {
        adFrequencyCapTrackerDao.insertTracker(tracker)
    }

    /**
     * Which rows the place and timestamp remove is decided by the DAO query, not here.
     */
    suspend fun deleteTracker(placeId: String, thresholdTimestamp: Long) {
        adFrequencyCapTrackerDao.deleteExpiredViewedItems(placeId, thresholdTimestamp)
    }

}
