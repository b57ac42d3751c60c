/*
 * Holds a button's label and URL text, both defaulting to empty.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class ActionButton(
    val buttonLabel: String = "",
    val actionUrl: String = "",
)
