/*
 * Pairs a display label with an unlock type, each stored as a column of the Room row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class UnlockMechanismEntity(
    @ColumnInfo val displayLabel: String,
    @ColumnInfo val unlockTypeEntity: UnlockTypeEntity
)
