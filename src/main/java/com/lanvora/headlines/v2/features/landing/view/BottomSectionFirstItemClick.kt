/*
 * Handles clicks on the first landing item. It reads items[0].action when clicked, wraps it in a
 * LandingItemClick and hands it to doAction.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick

internal class BottomSectionFirstItemClick(
    private val doAction: (LandingAction) -> Unit,
    private val appLandingModel: AppLandingModel,
) : Function0<Unit> {
    override fun invoke() {
        doAction(LandingItemClick(appLandingModel.items[0].action))
    }
}
