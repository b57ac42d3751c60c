/*
 * Bundles four Int settings: pre-click and post-click counts, snap distance and card limit.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

data class DisplayPolicyConfig(
    val preClickCount: Int,
    val postClickCount: Int,
    val snapDistance: Int,
    val cardsLimit: Int,
)
