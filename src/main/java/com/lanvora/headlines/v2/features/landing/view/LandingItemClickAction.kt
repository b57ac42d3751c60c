/*
 * Turns a landing item into a click handler, where each call sends the stored callback a
 * LandingItemClick carrying only the item's action, not the whole item.
 */
package com.lanvora.headlines.v2.features.landing.view

import com.lanvora.headlines.v2.features.landing.model.models.ListItemModel
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingItemClick

internal class LandingItemClickAction(
    private val doAction: (LandingAction) -> Unit,
    private val item: ListItemModel
) : () -> Unit {
    override fun invoke() {
        doAction.invoke(LandingItemClick(itemAction = item.action))
    }
}
