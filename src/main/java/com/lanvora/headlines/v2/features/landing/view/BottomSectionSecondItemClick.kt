/*
 * Handles clicks on the second landing item by sending a LandingItemClick that carries
 * items[1].action to doAction. A model with fewer than two items throws on click.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.model.models.AppLandingModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick

internal class BottomSectionSecondItemClick(
    private val doAction: (LandingAction) -> Unit,
    private val appLandingModel: AppLandingModel,
) : Function0<Unit> {
    override fun invoke() {
        doAction(LandingItemClick(appLandingModel.items[1].action))
    }
}
