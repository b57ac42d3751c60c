/*
 * Room record pairing an ad choice URL with a flag for lock screen display.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class AdChoiceConfigEntity(
    @ColumnInfo
    val adChoiceUrl: String,
    @ColumnInfo
    val showOnLockscreen: Boolean
)
