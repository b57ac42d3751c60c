package com.lanvora.headlines.v2.features.lockscreen.model.repository

import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared, so results depend only on the argument and the device capabilities
 * reported by the intent handler.
 */
@Singleton
class BottomScreenActionsUtilImpl @Inject constructor(private val intentHandlerUtil: AppIntentHandlerUtil) :
    BottomScreenActionsUtil {
    /**
     * Returns the [BottomLeftActionModel] for the given unlock mechanism.
     *
     * - Unlock type None → None
     * - Slider unlock → Camera if available, otherwise Browser
     * - Any other unlock type → Dial if available, otherwise Browser
     *
     * @param unlockMechanismModel The configured unlock mechanism
     * @return The appropriate [BottomLeftActionModel]
     */
    override fun getBottomLeftAction(unlockMechanismModel: UnlockMechanismModel) =
        when {
            // The None check must come first so no bottom-left action appears whatever the device
            // supports.
            unlockMechanismModel.unlockType == UnlockType.None -> BottomLeftActionModel.NONE
            unlockMechanismModel.unlockType == UnlockType.Slider -> if (intentHandlerUtil.isCameraAvailable()) {
                BottomLeftActionModel.CAMERA
            } else {
                BottomLeftActionModel.BROWSER
            }

            // Reached only for unlock types other than None and Slider.
            intentHandlerUtil.hasDialer() -> BottomLeftActionModel.DIAL
            else -> BottomLeftActionModel.BROWSER
        }

    /**
     * Returns the [BottomRightActionModel] for the given unlock mechanism.
     *
     * - Unlock type None → None
     * - Slider unlock → Unlock
     * - Camera available → Camera
     * - Neither camera nor dialer available → None
     * - Otherwise → Browser
     *
     * @param unlockMechanismModel The configured unlock mechanism
     * @return The appropriate [BottomRightActionModel]
     */
    override fun getBottomRightAction(unlockMechanismModel: UnlockMechanismModel) =
        when {
            unlockMechanismModel.unlockType == UnlockType.None -> BottomRightActionModel.NONE
            // Slider always gets Unlock here, before any camera check, so a slider layout never
            // loses its unlock control.
            unlockMechanismModel.unlockType == UnlockType.Slider -> BottomRightActionModel.UNLOCK
            intentHandlerUtil.isCameraAvailable() -> BottomRightActionModel.CAMERA

            // Here the camera is already known to be unavailable, so in effect this case means the
            // device has no dialer.
            !intentHandlerUtil.isCameraAvailable() && !intentHandlerUtil.hasDialer() -> BottomRightActionModel.NONE

            else -> BottomRightActionModel.BROWSER
        }
}
