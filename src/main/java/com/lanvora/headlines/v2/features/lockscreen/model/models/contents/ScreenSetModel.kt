/*
 * Screens grouped with a shared ad config and user action, a seen flag, and expiry and fetch times
 * in seconds.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class ScreenSetModel(
    val id: Int,
    val userAction: UserActionModel,
    val screens: List<ScreenModel>,
    val adConfig: AdConfigModel,
    val expiryInSeconds: Int,
    val isSeen: Boolean,
    val fetchTimeInSeconds: Long
)
