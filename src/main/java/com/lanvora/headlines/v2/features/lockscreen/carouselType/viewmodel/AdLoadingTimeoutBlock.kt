/*
 * Handles an ad whose load timed out. It marks the item as timed out, runs the failed-ad fallback
 * for the ad's position, and records the timeout event last, all inside the caller's intent
 * syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun CarouselLockScreenViewModel.adLoadingTimeoutBlock(
    syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
    adContentItem: AdContentItemModel,
    adPosition: Int,
) {
    adContentItem.markTimedOut()
    processAdFailedFallback(syntax, adContentItem, adPosition)
    trackAdLoadTimeout(adPosition, adContentItem)
}
