/*
 * Immutable description of one shortcut button, nesting a tooltip, a type and a list of dropdown
 * entries.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class ShortcutButtonModel(
    val id: String,
    val iconUrl: String,
    val action: String,
    val toolTip: ToolTipModel,
    val showOnLockscreen: Boolean,
    val shortCutType: ShortcutType,
    val position: Int,
    val dropdownItem: List<DropDownItem>
)
