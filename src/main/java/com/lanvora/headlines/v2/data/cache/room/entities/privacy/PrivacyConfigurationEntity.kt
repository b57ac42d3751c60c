/*
 * Stores one row whose columns, including the primary key, all come from StateSuppressionEntity's
 * fields.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.privacy

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PrivacyConfigurationEntity(
    @Embedded @PrimaryKey val stateSuppression: StateSuppressionEntity
)
