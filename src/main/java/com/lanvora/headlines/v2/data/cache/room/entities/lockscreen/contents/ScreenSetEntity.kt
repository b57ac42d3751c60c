/*
 * Stores one screen set row keyed by id, with its user action, the ad config columns embedded
 * inline, a seen flag, and its expiry length and fetch time, both in seconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ScreenSetEntity(
        @PrimaryKey val id: Int,
        @ColumnInfo val userAction: UserActionEntity,
        @ColumnInfo val expiryInSeconds: Int,
        @Embedded val adConfig: AdConfigEntity,
        @ColumnInfo val fetchTimeInSeconds: Long,
        @ColumnInfo val isSeen: Boolean
)
