/*
 * Launches unlockForPlayStoreReviewBlock as an Orbit intent registered for idling; it takes no
 * arguments.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.intent

internal fun CarouselLockScreenViewModel.unlockForPlayStoreReviewAction() =
    intent(registerIdling = true) { unlockForPlayStoreReviewBlock(this) }
