/*
 * Copies each field of a cached chip entity one-to-one into the chip domain model, with no
 * renaming, defaults or value changes.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.chips.mappers

import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel

/**
 * Converts a [ChipEntity] to a [ChipModel].
 */
public fun ChipEntity.toChipModel(): ChipModel {
    return ChipModel(
        id = id,
        imageUrl = imageUrl,
        title = title,
        url = url,
        showOnLockscreen = showOnLockscreen,
        gradientColorList = gradientColorList,
    )
}
