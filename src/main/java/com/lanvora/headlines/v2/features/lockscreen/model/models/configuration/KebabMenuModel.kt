/*
 * Has the same shape as DropDownItem: label, icon string and an ActionItemType.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class KebabMenuModel(
    val label: String,
    val icon: String,
    val actionItemType: ActionItemType,
)
