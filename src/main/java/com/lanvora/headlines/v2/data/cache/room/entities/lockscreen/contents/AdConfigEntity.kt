/*
 * Room record storing a list of content source configurations in one column.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class AdConfigEntity(
    @ColumnInfo
    val contentSourceConfigs: List<ContentSourceConfigEntity>,
)
