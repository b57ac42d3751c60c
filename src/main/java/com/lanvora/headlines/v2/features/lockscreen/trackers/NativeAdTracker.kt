/*
 * Fires the tracker URLs carried by a native ad's model. Each click or impression call launches on
 * the injected IO scope, so callers return at once and the requests run in the background.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeAdTracker @Inject constructor(
    private val nativeAdEventTrackerRepository: NativeAdEventTrackerRepository,
    @CoroutineScopeIo private val coroutineScope: CoroutineScope,
) {
    fun trackClickEvent(adContentItemModel: NativeAdContentItemModel) {
        coroutineScope.launch {
            adContentItemModel.nativeAdModel.clickEventTrackerUrls.forEach {
                // Blank URLs are skipped. The rest are handed to the repository one at a time, in
                // list order, within a single coroutine.
                if (it.isNotBlank()) {
                    nativeAdEventTrackerRepository.trackEvent(it)
                }
            }
        }
    }

    fun trackImpressionEvent(adContentItemModel: NativeAdContentItemModel) {
        coroutineScope.launch {
            adContentItemModel.nativeAdModel.impressionEventTrackerUrls.forEach {
                // Filtering works the same way as for clicks. An empty URL list still launches a
                // coroutine that does nothing.
                if (it.isNotBlank()) {
                    nativeAdEventTrackerRepository.trackEvent(it)
                }
            }
        }
    }
}
