/*
 * Two integer click counts held together as one immutable value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class PreUserEngagementConfig(
    val preClickCount: Int,
    val postClickCount: Int
)
