/*
 * Wraps a single ItemAction so it can be used as an ActionItemType.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

import com.lanvora.headlines.v2.core.models.configuration.ItemAction

data class ActionItem(
    val action: ItemAction,
) : ActionItemType
