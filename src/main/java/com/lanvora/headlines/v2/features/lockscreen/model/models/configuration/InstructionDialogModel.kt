/*
 * Holds a dialog's id, image URL, title, two text lists and two buttons.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * Every field has a default, so InstructionDialogModel() needs no arguments.
 */
data class InstructionDialogModel(
    val id: String = "",
    val imageUrl: String = "",
    val title: String = "",
    val description: List<String> = emptyList(),
    val descriptionItems: List<String> = emptyList(),
    val actionButtonLeft: ActionButton = ActionButton(),
    val actionButtonRight: ActionButton = ActionButton(),
)
