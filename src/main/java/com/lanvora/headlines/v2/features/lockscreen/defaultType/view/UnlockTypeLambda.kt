/*
 * A callback that takes an UnlockType and sends an UnlockAction to the dispatcher. The action is
 * built from the unlock type stored in unlockMechanismModel.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class UnlockTypeLambda(
    private val doAction: (LockScreenAction) -> Unit,
    private val unlockMechanismModel: UnlockMechanismModel
) : (UnlockType) -> Unit {
    /**
     * The argument is ignored. The dispatched type always comes from unlockMechanismModel, so
     * passing a different UnlockType leaves the action unchanged.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER", "PrivatePropertyName") _unlockType: UnlockType) {
        doAction(UnlockAction(unlockMechanismModel.unlockType))
    }
}
