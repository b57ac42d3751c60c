/*
 * Every field has a default, and the config defaults to disabled, so an instance built without
 * arguments is off.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.flashtalking

data class FlashTalkingConfigModel(
    val isDisabled: Boolean = true,
    val providerId: String = "",
    val publicIP: String = ""
)
