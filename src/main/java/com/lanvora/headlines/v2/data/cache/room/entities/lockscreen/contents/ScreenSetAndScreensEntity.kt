/*
 * Loads one screen set together with its screens, which Room fetches as the child rows whose
 * screen_set_id equals the set's id.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.Embedded
import androidx.room.Relation

data class ScreenSetAndScreensEntity(
    @Embedded val screenSetEntity: ScreenSetEntity,
    @Relation(parentColumn = "id", entityColumn = "screen_set_id")
    val screens: List<ScreenEntity>
)
