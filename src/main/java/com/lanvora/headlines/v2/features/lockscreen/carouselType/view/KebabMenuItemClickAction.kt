/*
 * Turns doAction into a one-argument callback that wraps each ActionItemType in a
 * KebabMenuItemClick.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.KebabMenuItemClick
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItemType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import kotlin.jvm.internal.Lambda

internal class KebabMenuItemClickAction(
    private val doAction: (LockScreenAction) -> Unit
) : Lambda<Unit>(1), (ActionItemType) -> Unit {
    override fun invoke(actionItemType: ActionItemType) {
        // A new KebabMenuItemClick is created on each call, so two clicks on the same item send
        // two actions.
        doAction(KebabMenuItemClick(actionItemType))
    }
}
