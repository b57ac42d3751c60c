/*
 * Records an ad view for a content source as a tracker row stamped with the current time. The
 * frequency-cap check later counts these rows against its window.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toTrackerId

class AdFrequencyCapTrackerRepository @Inject constructor(
    private val adFrequencyCapTrackerDataSource: AdFrequencyCapTrackerDataSource,
    private val timeUtil: TimeUtil
) {
    suspend fun track(
        contentSource: ContentSourceModel
    ) {
        // The id comes from the source's toTrackerId mapping. timeViewed uses the same TimeUtil
        // millisecond clock that the validator's window start is computed from.
        adFrequencyCapTrackerDataSource
            .insertTracker(
                AdFrequencyCapTrackerEntity(
                    id = contentSource.toTrackerId(),
                    timeViewed = timeUtil.getCurrentTimeMillis()
                )
            )
    }
}
