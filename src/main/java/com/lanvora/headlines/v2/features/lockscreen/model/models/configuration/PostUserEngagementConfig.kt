/*
 * Immutable pair of integer thresholds, compared by value as a data class.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class PostUserEngagementConfig(
    val postClickCount: Int,
    val minimumUnseenScreenCount: Int
)
