/*
 * Lock-screen action that carries the AdChoiceConfigModel of the tapped ad-choice logo to the
 * action handler.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class AdChoiceLogoClick(
    val adChoiceConfig: AdChoiceConfigModel
) : LockScreenAction
