/*
 * Describes a dialog: image URL, title, description lines, left and right buttons and a checkbox
 * label, each defaulting to empty.
 */
package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogConfig(
    val imageUrl: String = "",
    val title: String = "",
    val descriptions: List<String> = listOf(),
    val leftActionButtonConfig: ActionButtonConfig = ActionButtonConfig(),
    val rightActionButtonConfig: ActionButtonConfig = ActionButtonConfig(),
    private val checkboxLabel: String = ""
) : Parcelable
