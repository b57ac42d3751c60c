/*
 * Reports which kebab menu item was tapped by carrying its ActionItemType, so one action type
 * covers every menu entry.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class KebabMenuItemClick(val actionItemType: ActionItemType) : LockScreenAction
