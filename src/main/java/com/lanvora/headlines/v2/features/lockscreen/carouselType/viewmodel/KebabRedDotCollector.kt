/*
 * Handles each bell-clicked value: true clears the stored flag and feeds the result into the kebab
 * red dot state, while false is ignored.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class KebabRedDotCollector(
    private val viewModel: CarouselLockScreenViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            val clicked = viewModel.lockscreenConfigurationRepository.clearNotificationBellClicked()
            viewModel.reduceKebabRedDot(clicked)
        }
    }
}
