/*
 * Persists the kebab red-dot flag through the lockscreen configuration repository's
 * saveNotificationPermission call.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

internal suspend fun setKebabRedDotState(
    viewModel: CarouselLockScreenViewModel,
    showKebabRedDot: Boolean,
) {
    viewModel.lockscreenConfigurationRepository.saveNotificationPermission(
        value = showKebabRedDot,
    )
}
