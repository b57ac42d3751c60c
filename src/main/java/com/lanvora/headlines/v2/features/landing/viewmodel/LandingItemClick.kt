/*
 * Landing action for a clicked item, carrying its action and optional title.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import com.lanvora.headlines.v2.core.models.configuration.ItemAction

data class LandingItemClick(
    val itemAction: ItemAction,
    val title: String? = null,
) : LandingAction()
