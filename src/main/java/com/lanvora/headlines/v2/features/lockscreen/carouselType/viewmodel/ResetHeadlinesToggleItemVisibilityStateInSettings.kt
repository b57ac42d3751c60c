/*
 * Resets the notification bell state held in the view model's lockscreen configuration repository.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

internal suspend fun resetHeadlinesToggleItemVisibilityStateInSettings(viewModel: CarouselLockScreenViewModel) {
    viewModel.lockscreenConfigurationRepository.resetNotificationBellState()
}
