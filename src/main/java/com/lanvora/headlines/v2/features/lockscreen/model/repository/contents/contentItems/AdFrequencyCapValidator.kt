/*
 * Decides whether a content source may still serve an ad under its frequency cap. validate finds
 * the source's capping rule in the ad config and asks the tracker data source how many trackers
 * the source has against the start of the capping window. When that count is nonzero, it schedules
 * tracker deletion on the injected scope. It then compares the count with the rule's threshold.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.launchAsync
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import kotlinx.coroutines.CoroutineScope

class AdFrequencyCapValidator(
    private val adFrequencyCapTrackerDataSource: AdFrequencyCapTrackerDataSource,
    private val timeUtil: TimeUtil,
    private val coroutineScope: CoroutineScope
) {

    suspend fun validate(
        adConfigModel: AdConfigModel,
        contentSourceModel: ContentSourceModel
    ): Boolean {
        // A source with no matching config entry, or an entry without capping, is never limited.
        val frequencyCapping = adConfigModel.contentSourceConfigs
            .find { it.contentSourceModel == contentSourceModel }
            ?.adFrequencyCapping
            ?: return true // No frequency capping

        val contentProvider = contentSourceModel.name
        // Example: a 3600-second period gives a window start 3,600,000 ms before now.
        val timePeriodStart = timeUtil.getCurrentTimeMillis() - (frequencyCapping.periodInSeconds * 1000)

        val beforeRemovingTrackers = adFrequencyCapTrackerDataSource.getTrackerCount(
            placeId = contentProvider,
            thresholdTimestamp = timePeriodStart
        )

        if (beforeRemovingTrackers > 0) {
            // Deletion runs asynchronously, so validate does not wait on it. The window start is
            // recomputed at run time because the clock may have moved.
            launchAsync(coroutineScope) {
                val timePeriodStart =
                    timeUtil.getCurrentTimeMillis() - (frequencyCapping.periodInSeconds * 1000)
                adFrequencyCapTrackerDataSource.deleteTracker(
                    placeId = contentSourceModel.name,
                    thresholdTimestamp = timePeriodStart
                )
            }
        }

        // The count from before deletion decides the result. For example, threshold 3 with count 2
        // allows the ad, while count 3 blocks it.
        return frequencyCapping.threshold > beforeRemovingTrackers
    }
}
