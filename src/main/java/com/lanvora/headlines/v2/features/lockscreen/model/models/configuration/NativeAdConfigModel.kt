/*
 * Immutable settings bundle for one native ad slot, grouping fetch timing, source, placement,
 * timing limits, an enabled flag and a layout item type; as a data class it gets equals, hashCode,
 * toString and copy from its eight constructor properties.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchAheadStrategyModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FetchDurationModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

data class NativeAdConfigModel(
    val fetchAheadStrategy: FetchAheadStrategyModel,
    val fetchDuration: FetchDurationModel,
    val source: FrontendSourceModel,
    val placementId: String,
    val ttlInSeconds: Long,
    val retryWaitInSeconds: Long,
    val isEnabled: Boolean,
    val layoutItemTypeModel: LayoutItemTypeModel
)
