/*
 * Room record embedding one screen item, with its fields flattened into this row's columns.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class CarouselLayoutEntity(
    @Embedded
    val singleItemLayoutEntity: ScreenItemEntity
)
