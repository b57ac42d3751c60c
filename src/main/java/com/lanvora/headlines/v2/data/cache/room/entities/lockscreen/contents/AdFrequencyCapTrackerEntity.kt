/*
 * One recorded view: a source id plus a millisecond timeViewed, which together form the primary
 * key.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Entity

@Entity(tableName = "ad_frequency_cap_tracker", primaryKeys = ["id", "timeViewed"])
data class AdFrequencyCapTrackerEntity(
    val id: FrontendSourceEntity,
    val timeViewed: Long
)
