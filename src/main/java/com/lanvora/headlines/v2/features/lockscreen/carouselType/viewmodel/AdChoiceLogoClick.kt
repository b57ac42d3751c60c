/*
 * Wraps the tapped ad-choice configuration in a lock screen action, so that the handler receives
 * that exact config model.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class AdChoiceLogoClick(val adChoiceConfig: AdChoiceConfigModel) : LockScreenAction
