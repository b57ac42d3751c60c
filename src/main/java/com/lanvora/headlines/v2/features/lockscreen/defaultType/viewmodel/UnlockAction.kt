/*
 * Action that carries an UnlockType value; two actions with equal types compare equal through the
 * generated data class equality.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

data class UnlockAction(
    val unlockType: UnlockType,
) : LockScreenAction
