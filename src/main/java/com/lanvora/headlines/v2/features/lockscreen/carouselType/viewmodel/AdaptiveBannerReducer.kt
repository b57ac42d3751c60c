/*
 * Builds an Orbit reducer that swaps the state's adaptive banner for a copy of the given banner
 * carrying the given ad model, leaving other fields unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun adaptiveBannerReducer(
    adaptiveBanner: AdaptiveBannerModel,
    adModel: AdModel,
): SimpleContext<LockScreenViewState>.() -> LockScreenViewState = {
    state.copy(adaptiveBanner = adaptiveBanner.copy(adModel = adModel))
}
