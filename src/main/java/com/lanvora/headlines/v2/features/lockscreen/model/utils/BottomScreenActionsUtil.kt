package com.lanvora.headlines.v2.features.lockscreen.model.utils

import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel

interface BottomScreenActionsUtil {
    fun getBottomLeftAction(unlockMechanismModel: UnlockMechanismModel): BottomLeftActionModel
    fun getBottomRightAction(unlockMechanismModel: UnlockMechanismModel): BottomRightActionModel
}
