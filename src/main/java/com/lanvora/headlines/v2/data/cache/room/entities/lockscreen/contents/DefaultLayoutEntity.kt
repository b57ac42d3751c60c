package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Entity

/**
 * Both fields embed the same type, so each takes its own prefix to keep their column names apart.
 */
@Entity
data class DefaultLayoutEntity(
    @Embedded(prefix = "mpu_") val mpuLayoutEntity: ScreenItemEntity,
    @Embedded(prefix = "banner_") val bannerLayoutEntity: ScreenItemEntity
)
