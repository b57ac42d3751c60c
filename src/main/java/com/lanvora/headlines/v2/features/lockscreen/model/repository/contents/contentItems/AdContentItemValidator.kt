/*
 * Rejects an ad content item whose first placement id is missing or blank by logging a warning and
 * returning null, and otherwise returns the same model unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import javax.inject.Inject

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

import timber.log.Timber

class AdContentItemValidator @Inject constructor() {
    fun validatePlacementId(model: SdkAdContentItemModel): SdkAdContentItemModel? {
        val placementIds = model.contentDirective.placementBased.placements
        // Only the first placement is checked, and an empty list gives null, so the item is
        // rejected.
        val placementId = placementIds.firstOrNull()

        return placementId.let { pId ->
            if (pId.isNullOrBlank()) {
                Timber.w("No placement id found for ${model.id}")
                null
            } else model
        }
    }
}
