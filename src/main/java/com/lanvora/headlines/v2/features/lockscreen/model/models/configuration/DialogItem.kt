/*
 * Implements ActionItemType by carrying a list of InstructionDialogModel entries.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class DialogItem(
    val instructionDialogModel: List<InstructionDialogModel>,
) : ActionItemType
