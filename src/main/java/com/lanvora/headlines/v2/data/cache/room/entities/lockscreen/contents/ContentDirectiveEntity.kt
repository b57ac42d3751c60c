/*
 * Room record with fetch settings for content: connection type, sources, placement, cache expiry
 * in seconds and timeout in milliseconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

/**
 * Room reads the embedded backend source back as null when all of its columns are null.
 */
@Entity
data class ContentDirectiveEntity(
    @ColumnInfo
    val connectionType: ConnectionTypeEntity,
    @Embedded
    val backendSource: BackendSourceEntity?,
    @ColumnInfo
    val frontendSource: FrontendSourceEntity,
    @Embedded
    val placementBased: PlacementBasedEntity,
    @ColumnInfo
    val cacheExpiryInSeconds: Int,
    @ColumnInfo
    val timeoutInMilliseconds: Int,
)
