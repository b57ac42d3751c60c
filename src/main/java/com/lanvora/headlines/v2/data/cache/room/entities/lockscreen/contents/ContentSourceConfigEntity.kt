/*
 * Room entity pairing an optional embedded backend source with a frontend source and a refresh
 * interval in seconds.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class ContentSourceConfigEntity(
    @Embedded val backendSource: BackendSourceEntity?,
    @ColumnInfo val frontendSource: FrontendSourceEntity,
    @ColumnInfo val refreshRateInSeconds: Int,
)
