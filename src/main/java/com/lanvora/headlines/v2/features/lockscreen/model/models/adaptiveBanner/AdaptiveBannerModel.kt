/*
 * Holds a banner's ad unit, placement and refresh interval, plus mutable state: index starts at 0,
 * adSessionId at a new random UUID string, and adModel at null.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import java.util.UUID

data class AdaptiveBannerModel(
    val frontendContentSource: FrontendSourceModel,
    val adUnitId: String,
    val placementId: String,
    val refreshIntervalInSeconds: Int,
    var index: Int = 0,
    var adSessionId: String = UUID.randomUUID().toString(),
    var adModel: AdModel? = null,
) {
    /**
     * True only when the frontend source equals ValuationEngine.
     */
    val isValuationEngine: Boolean
        get() = this.frontendContentSource == FrontendSourceModel.ValuationEngine
}
