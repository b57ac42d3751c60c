/*
 * Click handler that wraps its fixed unlockType in an UnlockAction and passes it to doAction on
 * every call, so each instance serves one unlock type.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/*
 * Sends an unlock action for the given unlock type
 * */
private class UnlockActionClick(
    val doAction: (LockScreenAction) -> Unit,
    val unlockType: UnlockType,
) : () -> Unit {
    override fun invoke() {
        doAction(UnlockAction(unlockType))
    }
}
