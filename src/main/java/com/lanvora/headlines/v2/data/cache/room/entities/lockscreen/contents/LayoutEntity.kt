/*
 * Room entity flattening the default and carousel layouts into one row by embedding them without
 * prefixes.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class LayoutEntity(
    @Embedded val defaultLayout: DefaultLayoutEntity,
    @Embedded val carouselLayoutEntity: CarouselLayoutEntity
)
