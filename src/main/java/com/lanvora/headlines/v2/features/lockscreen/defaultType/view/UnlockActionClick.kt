/*
 * Turns a click into an UnlockAction that carries the unlock type from the captured view state,
 * and sends it through doAction. The state is fixed when the object is built, so later state
 * changes need a new instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.UnlockAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

private class UnlockActionClick(
  private val viewState: LockScreenViewState,
  private val doAction: (LockScreenAction) -> Unit,
) : () -> Unit {
  override fun invoke() {
    doAction(UnlockAction(unlockType = viewState.unlockMechanismModel.unlockType))
  }
}
