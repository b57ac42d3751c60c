/*
 * Wraps the lock screen's action dispatcher as a callback that takes an ad-choice config, turns
 * each config into an AdChoiceLogoClick action and forwards it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.AdChoiceLogoClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdChoiceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class MainContentAdChoiceLogoClick(
    private val doAction: (LockScreenAction) -> Unit,
) : (AdChoiceConfigModel) -> Unit {
    override fun invoke(config: AdChoiceConfigModel) = doAction(AdChoiceLogoClick(config))
}
