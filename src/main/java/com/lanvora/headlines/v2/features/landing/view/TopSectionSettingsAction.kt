/*
 * Invoking this callback object sends a LandingItemClick carrying ACTION_SETTINGS to the callback
 * given at construction.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick

class TopSectionSettingsAction(private val doAction: (action: LandingAction) -> Unit): () -> Unit {
    override fun invoke() {
        // Each call builds a new click, so repeated taps send repeated actions.
        doAction(LandingItemClick(itemAction = ItemAction.ACTION_SETTINGS))
    }

}
