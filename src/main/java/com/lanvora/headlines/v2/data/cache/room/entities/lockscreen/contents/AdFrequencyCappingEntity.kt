/*
 * Room entity holding an integer threshold and a period length in seconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class AdFrequencyCappingEntity(
    @ColumnInfo val threshold: Int,
    @ColumnInfo val periodInSeconds: Int
)
