package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Entity

/**
 * Both fields embed the same type with no prefix, so their column names clash unless the embedded
 * fields are renamed.
 */
@Entity
data class DefaultLayoutEntity(
    @Embedded val mpuLayoutEntity: ScreenItemEntity,
    @Embedded val bannerLayoutEntity: ScreenItemEntity
)
