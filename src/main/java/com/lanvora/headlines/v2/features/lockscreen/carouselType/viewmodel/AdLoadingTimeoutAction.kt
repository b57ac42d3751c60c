/*
 * Wraps ad-load timeout handling in an Orbit intent registered for idling, which passes the ad and
 * its carousel position to adLoadingTimeoutBlock.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import org.orbitmvi.orbit.syntax.simple.intent

internal fun CarouselLockScreenViewModel.adLoadingTimeoutAction(adContentItem: AdContentItemModel, adPosition: Int) =
    intent(registerIdling = true) { adLoadingTimeoutBlock(this, adContentItem, adPosition) }
