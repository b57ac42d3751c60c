/*
 * Describes one native ad placement: its fetch timing, source, placement id, lifetimes and layout
 * type.
 */
package com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchAheadStrategyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FetchDurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

/**
 * Stored as an element of the configuration's nativeAdConfigList column, so its fields are saved
 * through that list's converter rather than as columns of its own. The time-to-live and retry wait
 * are whole seconds held as Long.
 */
@Entity
data class NativeAdConfigEntity(
    @ColumnInfo val fetchAheadStrategy: FetchAheadStrategyEntity,
    @ColumnInfo val fetchDuration: FetchDurationEntity,
    @ColumnInfo val source: FrontendSourceEntity,
    @ColumnInfo val placementId: String,
    @ColumnInfo val ttlInSeconds: Long,
    @ColumnInfo val retryWaitInSeconds: Long,
    @ColumnInfo val isEnabled: Boolean,
    @ColumnInfo val layoutItemTypeEntity: LayoutItemTypeEntity,
)
