/*
 * An internal LockScreenAction, not a side effect, that carries an UnlockType; its equality
 * depends on that single field.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

internal data class UnlockAction(
    val unlockType: UnlockType,
) : LockScreenAction
