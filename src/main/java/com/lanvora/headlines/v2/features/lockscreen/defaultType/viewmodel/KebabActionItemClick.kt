/*
 * A LockScreenAction carrying the clicked item's ActionItemType; as a data class, two clicks of
 * one type compare equal.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class KebabActionItemClick(
    val actionItemType: ActionItemType
) : LockScreenAction
