/*
 * Unlock option pairing a display label and unlock type with bottom-left and bottom-right screen
 * actions.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class UnlockMechanismModel(
    val displayLabel: String,
    val unlockType: UnlockType,
    val bottomScreenLeftAction: BottomLeftActionModel,
    val bottomScreenRightAction: BottomRightActionModel
) {

    /**
     * Lets callers give only the label and type, filling both bottom actions with their NONE
     * values.
     */
    constructor(displayLabel: String, unlockType: UnlockType) : this(
        displayLabel = displayLabel,
        unlockType = unlockType,
        BottomLeftActionModel.NONE,
        BottomRightActionModel.NONE
    )
}
