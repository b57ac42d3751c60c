/*
 * Adapts doAction into an (UnlockType) -> Unit callback that dispatches UnlockAction. The unlock
 * type comes from the unlockMechanismModel of the view state captured at construction, so a newer
 * state needs a new instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal class OnUnlockAction(
    private val viewState: LockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
) : (UnlockType) -> Unit {
    override fun invoke(unlockType: UnlockType) {
        doAction(UnlockAction(viewState.unlockMechanismModel.unlockType))
    }
}
