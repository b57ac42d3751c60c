/*
 * Persists one chip as a Room row keyed by its string id; Room needs a type converter to store the
 * gradient color list.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.chips

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChipEntity(
    @PrimaryKey val id: String,
    val imageUrl: String,
    val title: String,
    val url: String,
    val showOnLockscreen: Boolean,
    val gradientColorList: List<String>
)
