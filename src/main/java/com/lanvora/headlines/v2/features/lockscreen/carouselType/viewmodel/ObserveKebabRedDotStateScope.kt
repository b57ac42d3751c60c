/*
 * Feeds the bell-clicked flow into KebabRedDotCollector and skips consecutive repeats, so a steady
 * true triggers clearing only once per change.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlinx.coroutines.flow.distinctUntilChanged

internal class ObserveKebabRedDotStateScope(
    private val viewModel: CarouselLockScreenViewModel,
) {

    suspend fun collect() {
        viewModel.lockscreenConfigurationRepository.notificationBellClickedFlow
            .distinctUntilChanged()
            .collect(KebabRedDotCollector(viewModel))
    }
}
