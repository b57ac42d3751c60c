/*
 * Stores one screen's texts, an integer primary key and a minimum-count setting as a single Room
 * row.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.personalize

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity

/**
 * ActionButtonEntity's fields become columns of this same table, so their names must not clash
 * with these.
 */
@Entity
data class PersonalizeScreenConfigurationEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val description: String,
    @Embedded val actionButton: ActionButtonEntity,
    val minimumTopicsSelected: Int
)
