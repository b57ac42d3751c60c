/*
 * Reducer that hides the in-app review dialog and copies every other state field unchanged.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal val negativeReviewReducer: SimpleContext<LockScreenViewState>.() -> LockScreenViewState = {
    state.copy(showInAppReviewLoveDialog = false)
}
