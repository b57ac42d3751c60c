/*
 * Room access to the ad_frequency_cap_tracker table, one row per view of a source: read views
 * after a cutoff, prune older ones and add new ones.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity

@Dao
interface AdFrequencyCapTrackerDao {

    /**
     * Both time comparisons are strict, so with the same timestamp passed to both queries, a row
     * stamped exactly at it is neither returned nor deleted.
     */
    @Query("SELECT * FROM ad_frequency_cap_tracker WHERE id =:id AND timeViewed > :sinceTimestampInMs ORDER BY timeViewed ")
    suspend fun getViewedEntriesSince(id: String?, sinceTimestampInMs: Long): List<AdFrequencyCapTrackerEntity>

    @Query("DELETE FROM ad_frequency_cap_tracker WHERE id =:id AND timeViewed < :expiryTimestampInMs")
    suspend fun deleteExpiredViewedItems(id: String?, expiryTimestampInMs: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTracker(adFrequencyCapTrackerEntity: AdFrequencyCapTrackerEntity)
}
