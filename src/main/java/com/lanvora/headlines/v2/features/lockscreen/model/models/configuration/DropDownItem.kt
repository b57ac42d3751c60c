/*
 * Couples a label string and an icon string with an ActionItemType value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class DropDownItem(
    val label: String,
    val icon: String,
    val actionType: ActionItemType,
)
