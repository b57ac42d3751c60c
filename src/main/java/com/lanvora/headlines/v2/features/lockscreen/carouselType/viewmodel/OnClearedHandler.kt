/*
 * Runs one step: asking the view model to update unseen contents.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

class OnClearedHandler(
    private val model: CarouselLockScreenViewModel,
) {
    suspend fun run() {
        model.updateUnseenContents()
    }
}
