/*
 * Fetches an ad for the bottom adaptive banner from the valuation engine repository and stores it
 * in state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.loadAdaptiveBannerAdModel(
    viewModel: CarouselLockScreenViewModel,
) {
    // Returns with no tracking when there is no banner or it is not a valuation engine banner.
    val adaptiveBanner = state.adaptiveBanner?.takeIf { it.isValuationEngine } ?: return

    val adModel = viewModel
        .valuationEngineRepository
        .getValuationEngineContentForAdaptiveBanner(adaptiveBanner) ?: run {
        viewModel
            .eventsTracker
            .trackLayoutItem(LayoutItemTypeModel.BOTTOM_BANNER, null, false)
        return
    }
    // The impression is tracked before the reducer writes the ad into state.
    viewModel.trackBottomBannerImpression(adModel)
    reduce(adaptiveBannerReducer(adaptiveBanner, adModel))
}
