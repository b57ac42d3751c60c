/*
 * Converts the action callback into a handler that takes an ActionItemType and wraps each received
 * type in KebabActionItemClick, so the chosen menu entry travels with the action.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.KebabActionItemClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class LockScreenTopRightActionKebabActionItem(
    private val doAction: (LockScreenAction) -> Unit,
) : (ActionItemType) -> Unit {
    override fun invoke(
        type: ActionItemType,
    ) {
        doAction(KebabActionItemClick(type))
    }
}
